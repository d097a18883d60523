/*
 * Downloads a remote file once into app storage and reports progress as a LiveData of Int: 0 at
 * start, rising percentages up to 100 as bytes are written, and -1 on failure. Both public entry
 * points return at once, skip the network when the target file already exists, and otherwise fetch
 * the body on viewModelScope. They then hand it to saveToStorageTask, which streams it to disk on
 * a separate IO coroutine. Each call gets its own LiveData, so callers must observe the returned
 * instance.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.RetrofitApiEndPoints
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

class FileDownloadViewModel @Inject constructor(
    private val retrofitApiEndPoints: RetrofitApiEndPoints,
    private val networkExceptionHandler: CoroutineExceptionHandler
) : ViewModel() {

    /**
     * The stored name comes from the URL, so two URLs with the same trailing name share one cached
     * file.
     */
    fun downloadFile(
        mContext: Context, fileDir: String, fileUrl: String
    ): LiveData<Int> {
        var downloadProgress: MutableLiveData<Int> =
            MutableLiveData<Int>(0)
        val fileName = FileUtils.getFileNameFromUrl(fileUrl)
        // An existing file counts as already downloaded, and the call reports 100 without checking
        // its contents.
        if (FileUtils.checkFileExists(fileDir, fileName)) {
            downloadProgress.postValue(100)
        } else {
            viewModelScope.launch(networkExceptionHandler) {
                val response = retrofitApiEndPoints.downloadFile(fileUrl)
                if (response.isSuccessful) {
                    // This starts a separate coroutine, so this one finishes before writing does,
                    // and write failures are reported by that coroutine's completion handler.
                    saveToStorageTask(response.body(), fileDir, fileName, downloadProgress)
                } else {
                    // A failed response or request reports -1.
                    Utils.handleFailedResponse(mContext, response.errorBody())
                    downloadProgress.postValue(-1)
                }
            }.invokeOnCompletion { if (it != null) downloadProgress.postValue(-1) }
        }
        return downloadProgress
    }

    /**
     * Same flow as downloadFile, but it uses the text endpoint and a file name given by the
     * caller.
     */
    fun downloadAsText(
        mContext: Context, fileDir: String, fileUrl: String, fileName: String
    ): LiveData<Int> {
        var downloadProgress: MutableLiveData<Int> =
            MutableLiveData<Int>(0)
        if (FileUtils.checkFileExists(fileDir, fileName)) {
            downloadProgress.postValue(100)
        } else {
            viewModelScope.launch(networkExceptionHandler) {
                val response = retrofitApiEndPoints.downloadAsText(fileUrl)
                if (response.isSuccessful) {
                    saveToStorageTask(response.body(), fileDir, fileName, downloadProgress)
                } else {
                    Utils.handleFailedResponse(mContext, response.errorBody())
                    downloadProgress.postValue(-1)
                }
            }.invokeOnCompletion { if (it != null) downloadProgress.postValue(-1) }
        }
        return downloadProgress
    }

    private fun saveToStorageTask(
        body: ResponseBody?, fileDir: String, fileName: String, downloadProgress: MutableLiveData<Int>
    ) {
        viewModelScope.launch(Dispatchers.IO + networkExceptionHandler) {
            val storageDir = File(FileUtils.getFileStoragePath() + fileDir)
            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }

            val mFile = File(storageDir, fileName)

            var percentage = 0
            // This is -1 when the body is null or the server sent no length.
            val fileSize = body?.contentLength() ?: -1L
            var fetchedSize: Long = 0
            Timber.d("File Location=${mFile.path}")
            Timber.d("File Size=${fileSize}")
            val inputStream = body?.byteStream()
            // A null body throws here, which ends in the completion handler below with the file
            // deleted and -1 reported.
            inputStream!!.use { inputStream ->
                mFile.outputStream().use { outputStream ->
                    val data = ByteArray(16384)
                    var count = inputStream.read(data)
                    while (count != -1) {
                        outputStream.write(data, 0, count)
                        fetchedSize += count
                        // For example, with fileSize 200000 the first 16384-byte chunk gives
                        // 1638400 / 200000 = 8. With fileSize -1 the result is negative, so the
                        // check below never posts.
                        val progress = (fetchedSize * 100 / fileSize).toInt()
                        if ((progress - percentage) >= 1) {
                            percentage = progress
                            // Setting the value on Main, instead of calling postValue, delivers
                            // each step in order rather than letting later posts replace pending
                            // ones.
                            withContext(Dispatchers.Main) {
                                downloadProgress.value = progress
                            }
                        }
                        count = inputStream.read(data)
                    }
                    // Unknown content length: no progress was reported, so mark as complete
                    if (fileSize == -1L) {
                        downloadProgress.postValue(100)
                    }
                    outputStream.flush()
                    outputStream.close()
                }
                inputStream.close()
            }
        }.invokeOnCompletion {
            // Null means the write finished normally, so the file is kept.
            if (it != null) {
                // An incomplete file is removed so a later call downloads it again.
                File(FileUtils.getFileStoragePath() + fileDir, fileName).delete()
                downloadProgress.postValue(-1)
            }
        }
    }
}
