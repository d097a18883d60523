/*
 * Loads the list of purchase plans and redeems voucher codes through the repository, publishing
 * each result through its own LiveData. Both requests run in viewModelScope under the injected
 * exception handler. Failed responses are passed with the caller's context to
 * Utils.handleFailedResponse. Redeeming also drives the loading flag, which blocks a second redeem
 * while one is still in flight.
 */
package com.galvovio.gradeplus_teach.ui.purchase_plan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelAppPurchasePlan
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class PurchasePlanViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) : ViewModel() {

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _plansResponse: MutableLiveData<List<ModelAppPurchasePlan>> = MutableLiveData()
    val plansResponse: LiveData<List<ModelAppPurchasePlan>> = _plansResponse

    private val _redeemResponse: MutableLiveData<ResponseModel > = MutableLiveData()
    val redeemResponse: LiveData<ResponseModel> = _redeemResponse


    fun getPackagePlans(mContext: Context){
        viewModelScope.launch(networkExceptionHandler) {
            val apiResponse = repository.getAppPackagePlans()
            if (apiResponse.isSuccessful) {
                _plansResponse.postValue(apiResponse.body())
            } else {
                Utils.handleFailedResponse(mContext, apiResponse.errorBody())
            }
        }
    }

    fun purchasePlanUsingVoucherCode(
        mContext: Context,
        voucherCode: String,
        deviceId: String
    ) {
        // A call made while a redeem is pending returns at once, so the button cannot fire
        // duplicate requests; the check and the set below happen before launching, on the calling
        // thread.
        if (loading.value == true) {
            return
        }
        // Set with value rather than postValue so the flag is already true when a quick second
        // call reaches the check above.
        _loading.value = true
        viewModelScope.launch(networkExceptionHandler) {
            val apiResponse = repository.purchasePlanUsingVoucherCode(voucherCode, deviceId)
            if (apiResponse.isSuccessful) {
                // Every response branch clears the flag before publishing, so the next redeem is
                // allowed whether this one succeeded or not.
                _loading.postValue(false)
                _redeemResponse.postValue(apiResponse.body())
            } else {
                _loading.postValue(false)
                // a 404 carries the redeem result in the error body
                if (apiResponse.code() == 404) {
                    _redeemResponse.postValue(Utils.createResponseModel(apiResponse.errorBody()))
                } else {
                    // For other error codes nothing is posted to redeemResponse, so its observers
                    // see no new value.
                    Utils.handleFailedResponse(mContext, apiResponse.errorBody())
                }
            }
        }.invokeOnCompletion { if (it != null) _loading.postValue(false) }
    }
}
