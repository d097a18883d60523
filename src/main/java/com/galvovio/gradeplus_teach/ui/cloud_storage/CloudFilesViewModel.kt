/*
 * Lists, creates, deletes and uploads cloud files through Repository inside viewModelScope. Each
 * successful list, create or delete call replaces filesList with the listing the server returns.
 * loadingFiles and isFileUploading act as busy flags: a second list load or a second upload is
 * refused until the first one ends. Failed responses go to Utils.handleFailedResponse with the
 * caller's context, and thrown exceptions go to the injected handler. The flags are set with
 * setValue, so getFilesInFolder and uploadFile must be called on the main thread.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.DataTypeModel
import com.galvovio.gradeplus_teach.utils.Utils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CloudFilesViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) : ViewModel() {

    /**
     * Callers observe this one value for every listing change, whether it comes from a load, a
     * create or a delete.
     */
    val filesList = MutableLiveData<List<DataTypeModel>>()

    private val _loadingFiles = MutableLiveData(false)
    val loadingFiles : LiveData<Boolean> = _loadingFiles

    private val _isFileUploading = MutableLiveData(false)
    val isFileUploading : LiveData<Boolean> = _isFileUploading

    fun getFilesInFolder(mContext: Context, parentPath: String?) {
        // Do not load files again if already being loaded
        if (loadingFiles.value == true) {
            return
        }

        // Set synchronously before launching, so a second call in the same frame already sees the
        // flag.
        _loadingFiles.value = true
        viewModelScope.launch(networkExceptionHandler) {
            // A null parentPath is sent as an empty string.
            val filesListResponse = repository.getFilesInFolder(parentPath ?: "")
            if (filesListResponse.isSuccessful) {
                _loadingFiles.postValue(false)
                filesList.postValue(filesListResponse.body())
            } else {
                _loadingFiles.postValue(false)
                Utils.handleFailedResponse(mContext, filesListResponse.errorBody())
            }
        }.invokeOnCompletion { _loadingFiles.postValue(false) }
    }

    fun createNewFolder(mContext: Context, parentPath: String?) {
        viewModelScope.launch(networkExceptionHandler) {
            // Only the parent path is passed; no folder name comes from this side.
            val createFolderResponse = repository.createNewFolder(parentPath ?: "")
            if (createFolderResponse.isSuccessful) {
                filesList.postValue(createFolderResponse.body())
            } else {
                Utils.handleFailedResponse(mContext, createFolderResponse.errorBody())
            }
        }
    }

    fun deleteFileOrFolder(mContext: Context, dataTypeModel: DataTypeModel) {
        viewModelScope.launch(networkExceptionHandler) {
            val deleteResponse = repository.deleteFile(dataTypeModel)
            if (deleteResponse.isSuccessful) {
                filesList.postValue(deleteResponse.body())
            } else {
                Utils.handleFailedResponse(mContext, deleteResponse.errorBody())
            }
        }
    }

    /**
     * Returns null if an upload is already running. Otherwise it returns a fresh LiveData that
     * gets the response body string on success and stays empty on failure.
     */
    fun uploadFile(mContext: Context, selectedFile: File, uploadPath: String): MutableLiveData<String>? {
        // Do not upload file if already uploading
        if (isFileUploading.value == true) {
            return null
        }

        _isFileUploading.value = true
        val uploadedFileName = MutableLiveData<String>()
        viewModelScope.launch(networkExceptionHandler) {
            val createFolderResponse = repository.uploadFile(
                selectedFile, "iUserFolder", uploadPath
            )

            if (createFolderResponse.isSuccessful) {
                _isFileUploading.postValue(false)
                uploadedFileName.postValue(createFolderResponse.body())
            } else {
                _isFileUploading.postValue(false)
                Utils.handleFailedResponse(mContext, createFolderResponse.errorBody())
            }
        }.invokeOnCompletion { _isFileUploading.postValue(false) }

        return uploadedFileName
    }

}
