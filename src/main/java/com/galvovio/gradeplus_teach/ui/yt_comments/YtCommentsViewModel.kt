/*
 * Fetches and posts YouTube comments through Repository and exposes the fetched list and a loading
 * flag as LiveData. The two methods share that flag, so while one request is in flight any further
 * call to either method returns at once. Each call validates its input and shows a toast on
 * failure, sets the flag synchronously, then launches a coroutine in viewModelScope with the
 * injected exception handler. The flag is cleared on every outcome.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.YoutubeListModel
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class YtCommentsViewModel @Inject constructor(
    private val repository: Repository,
    private val networkExceptionHandler: CoroutineExceptionHandler
) : ViewModel() {
    private var _commentsList = MutableLiveData<YoutubeListModel>()
    val commentsList: MutableLiveData<YoutubeListModel> = _commentsList

    private val _loading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = _loading

    fun getCommentsByVideoId(mContext: Context, videoId: String?) {
        // Example: a fetch sets loading to true; a postCommentByVideoId call made before the
        // response arrives returns silently at its own guard.
        if (loading.value == true) return
        if (videoId.isNullOrBlank()) {
            Toast.makeText(mContext, "videoId cannot be empty.", Toast.LENGTH_SHORT).show()
            return
        }
        // setValue changes the flag immediately on the calling thread, so a second call right
        // after this one already sees true. postValue would be deferred.
        _loading.value = true
        // An exception from the repository call goes to networkExceptionHandler instead of
        // crashing the app, and the job still completes, so invokeOnCompletion runs.
        viewModelScope.launch(networkExceptionHandler) {
            val commentsListResponse = repository.getYtCommentsByVideoId(videoId = videoId)
            if (commentsListResponse.isSuccessful) {
                _loading.postValue(false)
                // body() can be null, and in that case null is posted as the list.
                _commentsList.postValue(commentsListResponse.body())
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, commentsListResponse.errorBody())
            }
        }.invokeOnCompletion { _loading.postValue(false) }
    }

    fun postCommentByVideoId(mContext: Context, videoId: String?, comment: String) {
        if (loading.value == true) return
        if (videoId.isNullOrBlank()) {
            Toast.makeText(mContext, "videoId cannot be empty.", Toast.LENGTH_SHORT).show()
            return
        }
        if (comment.isBlank()) {
            Toast.makeText(mContext, "Comment cannot be empty.", Toast.LENGTH_SHORT).show()
            return
        }
        _loading.value = true
        viewModelScope.launch(networkExceptionHandler) {
            val commentResponse = repository.postYtCommentByVideoId(videoId = videoId, comment = comment)
            if (commentResponse.isSuccessful) {
                _loading.postValue(false)
                val model = commentResponse.body()
                val textDisplay = model?.commentThreadSnippet?.topLevelComment?.commentSnippet?.textDisplay
                // If the response has no textDisplay, the message reads "Comment 'null' Added
                // Successfully."
                Toast.makeText(mContext, "Comment '$textDisplay' Added Successfully.", Toast.LENGTH_SHORT).show()
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, commentResponse.errorBody())
            }
        }.invokeOnCompletion { _loading.postValue(false) }
    }
}
