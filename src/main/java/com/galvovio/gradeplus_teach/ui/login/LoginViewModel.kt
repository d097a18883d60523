/*
 * Runs the login screen's network calls. Typed credentials sit in MutableLiveData fields.
 * attemptLogin checks them, sends them as JSON through Repository, publishes the returned user on
 * userDetails and saves it in SharedPrefs. attemptReLogin sends the same request with a JSON body
 * built by the caller. checkVersionUpdates and getProductDemoLink each fill their own LiveData
 * separately. Every request runs in viewModelScope with the injected exception handler, and both
 * login methods check the loading flag so a second login does not start while one is running.
 */
package com.galvovio.gradeplus_teach.ui.login

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.models.DataResponseModel
import com.galvovio.gradeplus_teach.models.ModelUser
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class LoginViewModel @Inject constructor(
        private val networkExceptionHandler: CoroutineExceptionHandler,
        private val repository: Repository,
        private val myPrefs: SharedPrefs
) : ViewModel() {

    var isLoginViaPhone = MutableLiveData(false)
    var userName = MutableLiveData<String>(null)
    var userPhone = MutableLiveData<String>(null)
    var userPassword = MutableLiveData<String>(null)

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    val userDetails = MutableLiveData<ModelUser>()
    val updateDetails = MutableLiveData<DataResponseModel>()
    val demoLink = MutableLiveData<DataResponseModel>()

    fun attemptLogin(mContext: Context) {
        // The flag is set with postValue, so a second call that comes before the posted true is
        // applied can still get through.
        if (loading.value == true) return
        // Needs a non-blank name and a password of at least four characters; "abc" is rejected and
        // "abcd" passes. Rejection returns without any message.
        if (userName.value.isNullOrBlank() || userPassword.value.isNullOrBlank() || userPassword.value?.length!! < 4) {
            return
        }

        val obj = JsonObject()
        obj.addProperty("user", userName.value)
        obj.addProperty("password", userPassword.value)
        viewModelScope.launch(networkExceptionHandler) {
            _loading.postValue(true)
            // The finally block clears loading even when the call throws, so the exception handler
            // gets the error and the screen is not left in the loading state.
            val loginResponse = try { repository.attemptLoginNew(obj, myPrefs) } finally { _loading.postValue(false) }
            if (loginResponse.isSuccessful) {
                _loading.postValue(false)
                val user = loginResponse.body()
                userDetails.postValue(user)
                myPrefs.setUserData(user)
                // Kept for the splash screen's re-login once both tokens have expired.
                myPrefs.setLoginUserName(userName.value)
                myPrefs.setLoginUserPassword(userPassword.value)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, loginResponse.errorBody())
            }
        }
    }

    fun attemptReLogin(mContext: Context, obj: JsonObject) {
        if (loading.value == true) return

        viewModelScope.launch(networkExceptionHandler) {
            _loading.postValue(true)
            // The caller's obj is sent as given, without the blank and length checks that
            // attemptLogin applies.
            val loginResponse = try { repository.attemptLoginNew(obj, myPrefs) } finally { _loading.postValue(false) }
            if (loginResponse.isSuccessful) {
                _loading.postValue(false)
                val user = loginResponse.body()
                userDetails.postValue(user)
                myPrefs.setUserData(user)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, loginResponse.errorBody())
                // Posting null on failure gives observers an answer, so a rejected re-login is not
                // the same as no reply yet.
                userDetails.postValue(null)
            }
        }
    }

    fun checkVersionUpdates() {
        viewModelScope.launch(networkExceptionHandler) {
            val result = repository.checkVersionUpdates()
            if (result.isSuccessful) {
                val jsonObject = result.body()
                // The response body is parsed again by Gson into DataResponseModel before it is
                // posted.
                val data = Gson().fromJson(jsonObject, DataResponseModel::class.java)
                updateDetails.postValue(data)
            } else {
                // The error body is parsed as ResponseModel only so its message can be logged.
                // Observers then get null.
                val responseModel = Gson().fromJson(result.errorBody()?.charStream(), ResponseModel::class.java)
                Timber.e(responseModel.message)
                updateDetails.postValue(null)
            }
        }
    }

    fun getProductDemoLink() {
        viewModelScope.launch(networkExceptionHandler) {
            // This body already comes back typed, so no Gson step is needed, unlike
            // checkVersionUpdates.
            val result = repository.getProductDemoLink()
            if (result.isSuccessful) {
                val data = result.body()
                demoLink.postValue(data)
            } else {
                demoLink.postValue(null)
            }
        }
    }

}
