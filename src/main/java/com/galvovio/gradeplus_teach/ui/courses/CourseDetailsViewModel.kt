/*
 * Fetches one course series by id and exposes the result through courseDetails and request
 * progress through loading. getCourseDetails marks loading, then runs the repository call in
 * viewModelScope. A successful response posts its body, and a failed one passes its error body to
 * Utils.handleFailedResponse. Loading is cleared when the coroutine finishes, however it ends.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelCourseSeries
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CourseDetailsViewModel @Inject constructor(private val networkExceptionHandler: CoroutineExceptionHandler,private val repository: Repository) :
    ViewModel() {
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    private val _courseDetails: MutableLiveData<ModelCourseSeries> =
        MutableLiveData()
    val courseDetails: LiveData<ModelCourseSeries> = _courseDetails
    fun getCourseDetails(mContext: Context,seriesId: String) {
        // Ignore the request while one is still in progress
        if (loading.value == true) {
            return
        }
        // Set synchronously with value rather than postValue, so a second call made straight
        // afterwards already sees true and is ignored.
        _loading.value = true
        viewModelScope.launch(networkExceptionHandler) {
            val response = repository.getCourseDetails(seriesId)
            if (response.isSuccessful) {
                _loading.postValue(false)
                _courseDetails.postValue(response.body())
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext,response.errorBody())
            }
        }.invokeOnCompletion { _loading.postValue(false) }
    }
}
