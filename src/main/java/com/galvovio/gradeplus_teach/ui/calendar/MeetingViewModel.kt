/*
 * Fetches calendar and meeting data through the repository and exposes it as LiveData for the
 * calendar screens. Each request runs in viewModelScope under loadingResetHandler and sets the
 * shared loading flag to true. On a response it clears the flag, then either posts the body or
 * passes the error body to Utils.handleFailedResponse with the caller's Context. Month and day
 * lists go into long-lived fields, while the detail, invitee and config calls each return a fresh
 * LiveData that receives at most one value.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelCalendarNew
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.models.ModelMeetingConfig
import com.galvovio.gradeplus_teach.models.ModelMeetingInvitee
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.utils.Utils
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MeetingViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * An exception thrown inside a request skips the normal path, so this handler clears loading
     * before delegating to the injected handler. Without the reset, loading would stay true and
     * getMonthlyCalendar would return early on every later call.
     */
    private val loadingResetHandler = CoroutineExceptionHandler { context, throwable ->
        _loading.postValue(false)
        networkExceptionHandler.handleException(context, throwable)
    }
    var isInitialValue: MutableLiveData<Boolean> = MutableLiveData(true)

    var userSelectedDate: MutableLiveData<LocalDate?> = MutableLiveData(LocalDate.now())
    val calendarMonthlyList = MutableLiveData<List<ModelCalendarNew?>?>()
    val meetingsList = MutableLiveData<List<ModelMeeting?>>()

    fun getMonthlyCalendar(mContext: Context, selectedDate: LocalDate?) {
        // The guard reads the flag shared by all requests here, so a month fetch is skipped while
        // any request of this class is running, not only another month fetch. The flag is set with
        // postValue inside the coroutine, so it reads true only after the main thread applies that
        // post.
        if (loading.value == true) {
            return
        }
        viewModelScope.launch(loadingResetHandler) {
            _loading.postValue(true)
            // LocalDate.toString gives the ISO year-month-day form. A null date is sent as the
            // text "null".
            val response = repository.getMonthlyCalendar(selectedDate.toString())
            if (response.isSuccessful) {
                _loading.postValue(false)
                // The unchecked cast lets a null body through, so observers can receive null in
                // place of a list.
                val list = response.body() as List<ModelCalendarNew?>?
                calendarMonthlyList.postValue(list)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }
    }

    /**
     * Unlike getMonthlyCalendar there is no loading guard, so overlapping calls all run and the
     * last value posted is what meetingsList holds.
     */
    fun getMeetings(mContext: Context, date: String) {

        viewModelScope.launch(loadingResetHandler) {
            _loading.postValue(true)
            val response = repository.getMeetings(date)
            if (response.isSuccessful) {
                _loading.postValue(false)
                val list = response.body() as List<ModelMeeting?>?
                meetingsList.postValue(list)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }
    }

    fun getMeetingDetails(
        mContext: Context,
        meetingId: String
    ): MutableLiveData<ModelMeeting?> {
        // A new LiveData is made on every call, so the caller must observe the returned instance.
        // On failure nothing is posted and its observers never fire.
        val modelMeeting: MutableLiveData<ModelMeeting?> =
            MutableLiveData<ModelMeeting?>()
        viewModelScope.launch(loadingResetHandler) {
            _loading.postValue(true)
            val response = repository.getMeetingInfo(meetingId)
            if (response.isSuccessful) {
                _loading.postValue(false)
                val meeting = response.body()
                modelMeeting.postValue(meeting)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }
        return modelMeeting
    }

    fun updateMeetingInvitee(
        mContext: Context,
        meetingId: String,
        modelInvitee: ModelMeetingInvitee
    ): MutableLiveData<ModelMeetingInvitee?> {

        // The returned LiveData carries the invitee as the server echoes it back, not the
        // modelInvitee argument.
        val modelResponse: MutableLiveData<ModelMeetingInvitee?> =
            MutableLiveData<ModelMeetingInvitee?>()
        viewModelScope.launch(loadingResetHandler) {
            _loading.postValue(true)
            val response = repository.updateMeetingInvitee(meetingId, modelInvitee)
            if (response.isSuccessful) {
                _loading.postValue(false)
                val body = response.body()
                modelResponse.postValue(body)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }
        return modelResponse
    }

    fun removeMeetingInvitee(
        mContext: Context,
        meetingId: String,
        modelInvitee: ModelMeetingInvitee
    ): MutableLiveData<ResponseModel> {

        // Only idEvent and invitee are copied into the JSON body, and meetingId is passed to the
        // repository separately.
        val body = JsonObject()
        body.addProperty("idEvent", modelInvitee.idEvent)
        body.addProperty("invitee", modelInvitee.invitee)

        val modelResponse: MutableLiveData<ResponseModel> =
            MutableLiveData<ResponseModel>()
        viewModelScope.launch(loadingResetHandler) {
            _loading.postValue(true)
            val response = repository.removeMeetingInvitee(meetingId, body)
            if (response.isSuccessful) {
                _loading.postValue(false)
                // This local shadows the request body built above and holds the parsed response
                // instead.
                val body = response.body()
                modelResponse.postValue(body)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }
        return modelResponse
    }


    fun getMeetingConfig(
        mContext: Context,
        meetingId: String
    ): MutableLiveData<ModelMeetingConfig?> {
        // This follows the same one-shot pattern as getMeetingDetails: a fresh LiveData per call
        // that is filled once on success and left empty on failure.
        val meetingConfig: MutableLiveData<ModelMeetingConfig?> =
            MutableLiveData<ModelMeetingConfig?>()
        viewModelScope.launch(loadingResetHandler) {
            _loading.postValue(true)
            val response = repository.getMeetingConfig(meetingId)
            if (response.isSuccessful) {
                _loading.postValue(false)
                val body = response.body()
                meetingConfig.postValue(body)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }
        return meetingConfig
    }
}
