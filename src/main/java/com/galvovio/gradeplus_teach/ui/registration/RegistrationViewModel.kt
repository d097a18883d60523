/*
 * Runs a phone-and-OTP trial sign-up, a free login and a demo-link fetch, and publishes each
 * result through LiveData for the screen to observe. currentState moves from STATE_EMPTY to
 * STATE_PHONE_NUMBER_VALID after a successful send, then to STATE_OTP_VERIFY_SUCCESSFUL after
 * verification, and nextStep reads it to choose the request. The private loading flag reports
 * progress and also makes sendOtp, verifyOtp and freeLogin return early while one of them is
 * running. Each request runs in viewModelScope with the injected exception handler.
 */
package com.galvovio.gradeplus_teach.ui.registration

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.models.DataResponseModel
import com.galvovio.gradeplus_teach.models.ModelUser
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response

class RegistrationViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository,
    private val myPrefs: SharedPrefs
) : ViewModel() {

    /**
     * Holds one of the companion constants and starts at STATE_EMPTY, so the first nextStep call
     * sends an OTP.
     */
    val currentState: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Set by the screen and read again inside the coroutine, so the request uses the value held
     * when it runs.
     */
    var trialPhone: MutableLiveData<String> = MutableLiveData(null)
    var trialOtp: MutableLiveData<String> = MutableLiveData(null)
    val userDetails: MutableLiveData<ModelUser> = MutableLiveData(null)
    val demoLink = MutableLiveData<DataResponseModel>()

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * At STATE_OTP_VERIFY_SUCCESSFUL, or any other value, no branch matches and the call does
     * nothing.
     */
    fun nextStep(mContext: Context) {
        when (currentState.value) {
            STATE_EMPTY -> {
                sendOtp(mContext)
            }

            STATE_PHONE_NUMBER_VALID -> {
                verifyOtp(mContext)
            }
        }
    }

    private fun sendOtp(mContext: Context) {
        if (loading.value == true)
            return

        // Only a non-blank phone of exactly 10 characters is sent. For example, "98765" returns
        // here with no message.
        if (trialPhone.value.isNullOrBlank() || trialPhone.value.isNullOrBlank() || trialPhone.value!!.length != 10)
            return

        // The completion hook clears loading when the coroutine ends with an exception or is
        // cancelled, because then the postValue(false) calls in the body are skipped.
        viewModelScope.launch(networkExceptionHandler) {
            _loading.postValue(true)
            val response: Response<ResponseModel> = repository.trialSendOtp(
                phone = trialPhone.value!!,
                deviceId = Utils.getUniqueId(mContext),
                appName = mContext.getString(R.string.app_name)
            )
            if (response.isSuccessful) {
                _loading.postValue(false)
                val body: ResponseModel? = response.body()
                // A successful HTTP reply whose body lacks success == true leaves the state
                // unchanged and shows no error.
                if (body?.success == true) {
                    currentState.postValue(STATE_PHONE_NUMBER_VALID)
                }
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }.invokeOnCompletion { if (it != null) _loading.postValue(false) }
    }

    private fun verifyOtp(mContext: Context) {
        if (loading.value == true)
            return

        // The phone is checked again because the screen may have changed it after the OTP was
        // sent.
        if (trialPhone.value.isNullOrBlank() || trialPhone.value.isNullOrBlank() || trialPhone.value!!.length != 10)
            return

        // The OTP must be exactly 6 characters. For example, "1234" returns silently.
        if (trialOtp.value.isNullOrBlank() || trialOtp.value.isNullOrBlank() || trialOtp.value!!.length != 6)
            return

        viewModelScope.launch(networkExceptionHandler) {
            _loading.postValue(true)
            val response: Response<ResponseModel> = repository.trialVerifyOtp(
                phone = trialPhone.value!!,
                deviceId = Utils.getUniqueId(mContext),
                otp = trialOtp.value!!,
                appName = mContext.getString(R.string.app_name)
            )
            if (response.isSuccessful) {
                _loading.postValue(false)
                val body: ResponseModel? = response.body()
                if (body?.success == true) {
                    // After this state, nextStep matches no branch, so the verify step cannot
                    // repeat.
                    currentState.postValue(STATE_OTP_VERIFY_SUCCESSFUL)
                }
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }.invokeOnCompletion { if (it != null) _loading.postValue(false) }
    }

    /**
     * On success, the body is posted to userDetails and stored in prefs as it is, even when it is
     * null.
     */
    fun freeLogin(activity: AppCompatActivity, obj: JsonObject) {
        if (loading.value == true)
            return

        viewModelScope.launch(networkExceptionHandler) {
            _loading.postValue(true)
            val response: Response<ModelUser> = repository.attemptLoginFree(obj, myPrefs)
            if (response.isSuccessful) {
                _loading.postValue(false)
                val body: ModelUser? = response.body()
                userDetails.postValue(body)
                myPrefs.setUserData(body)
            } else {
                _loading.postValue(false)
                val errorResponse: ResponseModel? = Utils.createResponseModel(response.errorBody())
                // A 500 with any other code is dropped without a message. Non-500 failures go to
                // the shared failure handler.
                if (response.code() == 500) {
                    // Expired trial: open the page sent back in the error message
                    if (errorResponse?.code == "APP-ERR-1002") {
                        activity.startActivity(
                            Utils.getWebViewIntent(
                                context = activity,
                                url = errorResponse.message,
                                backNavigation = WebViewActivity.BackNavigation.TOOLBAR_BACK_WITH_TITLE,
                                title = activity.getString(R.string.trial_expired),
                                warningMessage = "All Unsaved Changes Will Be Lost, Proceed To Go Back?",
                                authorize = false
                            )
                        )
                    }
                } else {
                    Utils.handleFailedResponse(activity, response.errorBody())
                }
            }
        }.invokeOnCompletion { if (it != null) _loading.postValue(false) }
    }

    /**
     * This call neither checks nor sets loading, so repeated calls each make a request. A failed
     * reply posts null, which lets observers tell a failure apart from no reply yet.
     */
    fun getProductDemoLink() {
        viewModelScope.launch(networkExceptionHandler) {
            val response: Response<DataResponseModel> = repository.getProductDemoLink()
            if (response.isSuccessful) {
                val body: DataResponseModel? = response.body()
                demoLink.postValue(body)
            } else {
                demoLink.postValue(null)
            }
        }
    }

    /**
     * These values are the only ones nextStep and the two OTP steps set or read on currentState.
     */
    companion object {
        const val STATE_EMPTY: Int = 0
        const val STATE_PHONE_NUMBER_VALID: Int = 1
        const val STATE_OTP_VERIFY_SUCCESSFUL: Int = 2
    }
}
