/*
 * Asks the server to delete a file attached to a meeting or a school post, and reports the reply
 * through LiveData. Both public methods pick a module string and pass everything to
 * removeDocument. That method splits the path into folder and file name, builds a JSON body and
 * starts the call in viewModelScope. Callers must observe the returned LiveData, which gets a
 * value only on a successful response.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.galvovio.gradeplus_teach.RetrofitApiEndPoints
import com.galvovio.gradeplus_teach.models.ResponseModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FileRemoveViewModel @Inject constructor(
    private val retrofitApiEndPoints: RetrofitApiEndPoints,
    private val networkExceptionHandler: CoroutineExceptionHandler
) : ViewModel() {

    fun removeDocumentMeeting(
        mContext: Context,
        eventId: String,
        filePath: String
    ): MutableLiveData<ResponseModel> {
        return removeDocument(mContext, "iCalendar", eventId, filePath)
    }

    fun removeDocumentSchoolPost(
        mContext: Context,
        eventId: String,
        filePath: String
    ): MutableLiveData<ResponseModel> {
        return removeDocument(mContext, "iPost", eventId, filePath)
    }

    private fun removeDocument(
        mContext: Context,
        moduleConstant: String,
        eventId: String,
        filePath: String
    ): MutableLiveData<ResponseModel> {
        // Takes the text after the last slash, so "docs/a/b.pdf" gives "b.pdf". A path with no
        // slash gives the whole string, because lastIndexOf returns -1.
        val removableUrl =
            filePath.substring(filePath.lastIndexOf("/") + 1)
        val body = JsonObject()
        body.addProperty("id", eventId)
        body.addProperty("module", moduleConstant)
        body.addProperty("fileName", removableUrl)
        // The folder keeps its trailing slash, as in "docs/a/". With no slash it is empty.
        body.addProperty("folderName", filePath.substring(0, filePath.lastIndexOf("/") + 1))

        val responseModelMutableLiveData: MutableLiveData<ResponseModel> = MutableLiveData()
        // Exceptions thrown by deleteFile go to networkExceptionHandler, and the LiveData is then
        // left without a value.
        viewModelScope.launch(networkExceptionHandler) {
            val response = retrofitApiEndPoints.deleteFile(body)
            // On an error status the LiveData is not set, and the error body goes to
            // Utils.handleFailedResponse.
            if (response.isSuccessful)
                responseModelMutableLiveData.setValue(response.body())
            else
                Utils.handleFailedResponse(mContext, response.errorBody())
        }
        return responseModelMutableLiveData
    }
}
