/*
 * Fetches the course list from the repository and publishes it, along with a loading flag, as
 * LiveData for CourseExploreActivity. The loading flag is set to true synchronously, so it also
 * blocks overlapping calls, and it is reset to false on success, on an unsuccessful response, and
 * on exceptional completion.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelAdsItem
import com.galvovio.gradeplus_teach.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CourseExploreViewModel @Inject constructor(private val networkExceptionHandler: CoroutineExceptionHandler, private val repository: Repository): ViewModel()  {
    private val _loading = MutableLiveData( false )
    val loading: LiveData<Boolean> = _loading

    private val _listCourses = MutableLiveData< List<ModelAdsItem> >( )
    val listCourses: LiveData< List<ModelAdsItem> > = _listCourses

    fun loadCourses( mContext: Context, keyword:String? ){
        // Reading the flag before launching means a second call made while a request is running is
        // ignored.
        if (loading.value==true) return
        _loading.value = true
        // Uncaught exceptions go to the injected networkExceptionHandler. The completion handler
        // also resets loading, because the success and failure branches are never reached when an
        // exception is thrown.
        viewModelScope.launch(networkExceptionHandler) {
            // A null keyword is sent as an empty string.
            val apiResponse = repository.getAdsCourses( keyword.orEmpty() )
            if ( apiResponse.isSuccessful ){
                _loading.postValue( false )
                val data = apiResponse.body()
                _listCourses.postValue(data)
            } else {
                _loading.postValue( false )
                // The view model posts no list on failure; the context and error body are handed
                // to Utils.handleFailedResponse.
                Utils.handleFailedResponse(mContext,apiResponse.errorBody())
            }
        }.invokeOnCompletion { if (it != null) _loading.postValue( false ) }
    }
}
