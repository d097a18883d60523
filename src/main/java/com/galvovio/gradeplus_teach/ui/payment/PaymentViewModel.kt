/*
 * Fetches payment parameters and submits payment details through Repository, exposing the results
 * as read-only LiveData. Each request runs on viewModelScope with the injected handler, so it is
 * cancelled when the ViewModel is cleared, and a thrown exception goes to the handler. An
 * unsuccessful response posts no result and passes its error body to Utils.handleFailedResponse.
 */
package com.galvovio.gradeplus_teach.ui.payment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelPaymentDetails
import com.galvovio.gradeplus_teach.models.ModelPaymentParams
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    private val _paymentDetails = MutableLiveData<ModelPaymentParams>()
    val paymentDetails: LiveData<ModelPaymentParams>
        get() = _paymentDetails

    private val _paymentResult = MutableLiveData<ResponseModel>()
    val paymentResult: LiveData<ResponseModel>
        get() = _paymentResult

    fun getPaymentDetails(mContext: Context, paymentId: String, paymentModule: String, paymentDiscountCode: String?) {

        // Returns without a request while loading reads true. The read is synchronous, but the
        // updates arrive later through postValue.
        if (loading.value == true) return

        viewModelScope.launch(networkExceptionHandler) {

            // A null discount code is sent as an empty string.
            val apiResponse = repository.getPaymentDetails(paymentId, paymentModule, paymentDiscountCode.orEmpty())

            if (apiResponse.isSuccessful) {
                // postValue queues the update for the main thread. If the repository throws
                // instead, loading is never posted here.
                _loading.postValue(false)
                _paymentDetails.postValue(apiResponse.body())
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, apiResponse.errorBody())
            }

        }

    }

    fun submitPaymentDetails(
        mContext: Context,
        paymentModule: String,
        modelPaymentDetails: ModelPaymentDetails
    ) {

        if (loading.value == true) return

        viewModelScope.launch(networkExceptionHandler) {

            val apiResponse = repository.submitPaymentDetails(
                paymentModule,
                modelPaymentDetails
            )

            if (apiResponse.isSuccessful) {
                _loading.postValue(false)
                // body() can be null on a successful response with no body, and observers then
                // receive null.
                _paymentResult.postValue(apiResponse.body())
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, apiResponse.errorBody())
            }

        }

    }

}
