/*
 * Holds the data behind course selection and fetches it through Repository: the curriculum list,
 * the year groups for a chosen curriculum, a free-mode login and a course change. Results are
 * posted into LiveData fields that the screen observes, and the two login-style calls also store
 * the returned user through SharedPrefs. A shared loading flag makes each public call return early
 * while the flag reads true. Only freeLogin and changeCourse set it to true, and they clear it on
 * completion even when the request throws. Failed responses go to Utils, except the trial-expired
 * case in freeLogin.
 */
package com.galvovio.gradeplus_teach.ui.course_selection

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
import com.galvovio.gradeplus_teach.models.ModelUser
import com.galvovio.gradeplus_teach.models.StringArrayModel
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Constructed by Hilt; the injected exception handler is passed to every launched coroutine, so an
 * exception thrown by a repository call goes to that handler.
 */
@HiltViewModel
class CourseSelectionViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository,
    private val myPrefs: SharedPrefs
) : ViewModel() {

    /**
     * Set by freeLogin and changeCourse to the response body, which may be null.
     */
    val userDetails: MutableLiveData<ModelUser?> = MutableLiveData(null)
    /**
     * Stays null until getCourseCurrList gets a successful response.
     */
    val courseCurrList: MutableLiveData<List<StringArrayModel>?> = MutableLiveData(null)
    val yearGroups: MutableLiveData<StringArrayModel?> = MutableLiveData(null)

    /**
     * Written only through postValue, so a new value reaches loading later on the main thread, not
     * at the moment of the call.
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading


    /**Get Course Curriculum List**/
    fun getCourseCurrList(mContext: Context) {
        // Sends no request while a login or course change is running; this method itself never
        // sets the flag to true.
        if (loading.value == true) return

        viewModelScope.launch(networkExceptionHandler) {
            val courseListResponse = repository.getCourseList()
            if (courseListResponse.isSuccessful) {
                _loading.postValue(false)
                courseCurrList.postValue(courseListResponse.body())
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, courseListResponse.errorBody())
            }
        }
    }

    /**Get Year Group List**/
    fun getYearGroups(mContext: Context, curriculum: String) {
        // A blank curriculum such as "" or "  " sends no request.
        if (loading.value == true || curriculum.isBlank()) return

        viewModelScope.launch(networkExceptionHandler) {
            val yearGroupListResponse = repository.getYearGroups(curriculum)
            if (yearGroupListResponse.isSuccessful) {
                _loading.postValue(false)
                yearGroups.postValue(yearGroupListResponse.body())
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, yearGroupListResponse.errorBody())
            }
        }
    }

    /**Free Mode Login**/
    fun freeLogin(activity: AppCompatActivity, obj: JsonObject) {
        if (loading.value == true) return

        // The completion handler clears the flag also when the coroutine ends through an
        // exception, where neither branch below runs.
        viewModelScope.launch(networkExceptionHandler) {
            _loading.postValue(true)
            val loginResponse = repository.attemptLoginFree(obj, myPrefs)
            if (loginResponse.isSuccessful) {
                _loading.postValue(false)
                loginResponse.body().let {
                    userDetails.postValue(it)
                    myPrefs.setUserData(it)
                }
            } else {
                _loading.postValue(false)

                // Parses the error body into a model whose code and message decide the handling
                // below.
                val error = Utils.createResponseModel(loginResponse.errorBody())

                // For example, a 500 with APP-ERR-1002 opens a web view, any other 500 shows
                // nothing, and a 401 goes to the generic failure handler.
                if (loginResponse.code() == 500) {
                    if (error?.code == "APP-ERR-1002") {
                        // The error message is used as the page URL, and authorize = false is
                        // passed when building the web view intent.
                        val intent = Utils.getWebViewIntent(
                            context = activity,
                            url = error.message,
                            backNavigation = WebViewActivity.BackNavigation.TOOLBAR_BACK_WITH_TITLE,
                            title = activity.getString(R.string.trial_expired),
                            warningMessage = "All Unsaved Changes Will Be Lost, Proceed To Go Back?",
                            authorize = false
                        )
                        activity.startActivity(intent)
                    }
                } else {
                    Utils.handleFailedResponse(activity, loginResponse.errorBody())
                }
            }
        }.invokeOnCompletion { _loading.postValue(false) }
    }

    /**Change Course to Another**/
    fun changeCourse(mContext: Context, curriculum: String, curriculumYear: String) {
        if (loading.value == true) return

        // As in freeLogin, the completion handler attached below resets the flag even if the
        // request throws.
        viewModelScope.launch(networkExceptionHandler) {
            _loading.postValue(true)
            val loginResponse = repository.changeCourse(curriculum, curriculumYear)
            if (loginResponse.isSuccessful) {
                _loading.postValue(false)
                loginResponse.body().let {
                    userDetails.postValue(it)
                    myPrefs.setUserData(it)
                }
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, loginResponse.errorBody())
            }
        }.invokeOnCompletion { _loading.postValue(false) }
    }
}
