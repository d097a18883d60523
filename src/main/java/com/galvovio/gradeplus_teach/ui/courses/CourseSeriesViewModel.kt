/*
 * Exposes course lecture schedules and test papers as paged LiveData streams backed by the
 * injected repository, and fetches a single test paper's details on demand. Both list methods
 * build a fresh Pager per call, cache its flow in the ViewModel scope, and pass the purchase flag
 * to the repository as 1 or 0.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.models.ModelWorksheet
import com.galvovio.gradeplus_teach.paging.CommonPagingSource
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler

class CourseSeriesViewModel @Inject constructor(
    private val networkExceptionHandler : CoroutineExceptionHandler,
    val repository: Repository
) : ViewModel() {


    /**
     * Each call creates a separate Pager with its own cache, and cachedIn keeps loaded pages for
     * the ViewModel's lifetime, so observing the same returned LiveData again does not refetch.
     */
    fun getCourseLectureSchedules(lectureRefId:String,alreadyPurchased: Boolean) : LiveData<PagingData<ModelMeeting>> {
            return Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 5,
                    enablePlaceholders = true
                ),
                pagingSourceFactory = {
                    CommonPagingSource(20, 0){ page, _ ->
                        repository.getCourseLectureSchedules(lectureRefId,if (alreadyPurchased) 1 else 0, page = page).body().orEmpty()
                    }
                }
            ).flow.cachedIn(viewModelScope).asLiveData()
    }

    fun getCourseTestPapersList(testSeriesId:String,alreadyPurchased: Boolean) : LiveData<PagingData<ModelWorksheet>> {
            return Pager(
                config = PagingConfig(
                    pageSize = 30,
                    prefetchDistance = 5,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = {
                    CommonPagingSource(30, 0){ page, _ ->
                        repository.getCourseTestPapersList(testSeriesId,if (alreadyPurchased) 1 else 0, page = page).body().orEmpty()
                    }
                }
            ).flow.cachedIn(viewModelScope).asLiveData()
    }

	/**
	 * Returns null on an HTTP failure, after handing the error body to Utils, and also on a
	 * successful response that has no body.
	 */
	suspend fun getTestPaperDetails(mContext: Context, testPaperId: String): ModelWorksheet? {
		val response = repository.getTestPaperDetails(testPaperId)
		return if (response.isSuccessful) response.body()
		else {
			Utils.handleFailedResponse(mContext, response.errorBody())
			return null
		}
	}


}
