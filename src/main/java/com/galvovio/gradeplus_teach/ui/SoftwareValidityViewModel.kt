/*
 * Asks the repository whether the active plan is still valid and routes the result. A successful
 * body is posted to validityResponse for observers, and failures go either to the caller's
 * PlanErrorListener or to the shared failure handler. The request runs in viewModelScope under the
 * injected exception handler, so it is cancelled when the ViewModel is cleared.
 */
package com.galvovio.gradeplus_teach.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.DataResponseModel
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SoftwareValidityViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) : ViewModel() {

    private val _validityResponse = MutableLiveData<DataResponseModel>()
    val validityResponse: LiveData<DataResponseModel> = _validityResponse

    fun checkActivePlanValidity(
        mContext: Context,
        errorListener: PlanErrorListener,
    ) {

        viewModelScope.launch(networkExceptionHandler) {
            val apiResponse = repository.checkActivePlanValidity()
            if (apiResponse.isSuccessful) {
                // postValue delivers on the main thread whatever thread this runs on, and a null
                // body is posted as null.
                _validityResponse.postValue(apiResponse.body())
            } else {
                val error: ResponseModel? = Utils.createResponseModel(apiResponse.errorBody())
                // A 404 is reported as APP_PLAN_EXISTING_USER. A 500 goes to the listener only
                // when its parsed code matches one of the two listed codes. Any other status goes
                // to Utils.handleFailedResponse.
                if (apiResponse.code() == 404) {
                    errorListener.onError(error, APP_PLAN_EXISTING_USER)
                } else if (apiResponse.code() == 500) {
                    if (error?.code.equals("APP-ERR-1003")) {
                        errorListener.onError(error, "APP-ERR-1003")
                    } else if (error?.code.equals("APP-ERR-1002")) {
                        errorListener.onError(error, "APP-ERR-1002")
                    }
                } else {
                    Utils.handleFailedResponse(mContext, apiResponse.errorBody())
                }
            }
        }
    }

    fun interface PlanErrorListener {
        fun onError(error: ResponseModel?, errorCode: String?)
    }

    companion object {
        const val APP_PLAN_EXISTING_USER = "404"
    }

}
