/*
 * Loads the user's purchased courses through the repository on the view model's coroutine scope
 * and exposes the list and a loading flag as LiveData. loadMyCourses sets the flag synchronously,
 * so a repeated call while a request is running is ignored. Every outcome clears the flag,
 * including exceptions passed to the injected handler.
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class CoursesViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading : LiveData<Boolean> = _loading

    private val _listMyCourses = MutableLiveData<List<ModelAdsItem>>()
    val listMyCourses : LiveData<List<ModelAdsItem>> = _listMyCourses

    fun loadMyCourses(mContext : Context){

        // Only one request runs at a time: the flag is set on the calling thread before launch, so
        // a second call made right away already sees true.
        if (loading.value==true) return
        _loading.value = true

        // invokeOnCompletion fires on success, failure or cancellation, so loading returns to
        // false even if getPurchasedCourses throws.
        viewModelScope.launch(networkExceptionHandler) {
            val  res = repository.getPurchasedCourses()
            if(res.isSuccessful){
                _listMyCourses.postValue(res.body())
                _loading.postValue(false)
            }
            else{
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, res.errorBody())
            }
        }.invokeOnCompletion { _loading.postValue(false) }

    }

}
