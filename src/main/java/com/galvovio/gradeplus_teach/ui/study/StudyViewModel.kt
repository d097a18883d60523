/*
 * Loads the subjects for a curriculum and year, and the year groups for a curriculum, through the
 * repository and publishes the results as LiveData for the study screen. Network exceptions go to
 * the injected handler, and failed responses are passed with the context to
 * Utils.handleFailedResponse. Only subject loading tracks a loading flag, and that flag also
 * blocks overlapping subject requests.
 */
package com.galvovio.gradeplus_teach.ui.study

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelStudySubject
import com.galvovio.gradeplus_teach.models.StringArrayModel
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class StudyViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
): ViewModel() {

    private val _loading = MutableLiveData(false)

    val loading: LiveData<Boolean> = _loading

    private val _listYearGroups = MutableLiveData<StringArrayModel>()

    val listYearGroups: LiveData<StringArrayModel> = _listYearGroups

    private val _listSubjects = MutableLiveData<List<ModelStudySubject>>()

    val listSubjects: LiveData<List<ModelStudySubject>> = _listSubjects

    fun loadSubjects(mContext: Context, curriculum: String, curriculumYear: String) {
        // Ignore the request while a previous load is still running
        if (loading.value == true) return
        // This is set synchronously with setValue so that a second call made right after sees
        // true. That needs the main thread, while the coroutine below uses postValue.
        _loading.value = true
        // If the coroutine ends with an exception or is cancelled, invokeOnCompletion clears the
        // flag. Otherwise the flag would stay true and block every later load.
        viewModelScope.launch(networkExceptionHandler) {
            val response = repository.getSubjects(curriculum, curriculumYear)

            if (response.isSuccessful) {
                _loading.postValue(false)
                _listSubjects.postValue(response.body())
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }.invokeOnCompletion { if (it != null) _loading.postValue(false) }
    }

    /**
     * This has no loading guard, so repeated calls each start their own request.
     */
    fun getYearGroups(mContext: Context, curriculum: String) {
        viewModelScope.launch(networkExceptionHandler) {
            val response = repository.getYearGroups(curriculum)

            if (response.isSuccessful) {
                _listYearGroups.postValue(response.body())
            } else {
                Utils.handleFailedResponse(mContext, response.errorBody())
            }
        }
    }
}
