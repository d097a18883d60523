/*
 * Loads study subjects and chapters through the repository inside viewModelScope and publishes
 * each successful response body to its LiveData for the UI to observe. Failed responses go to
 * Utils.handleFailedResponse with the caller's context, and thrown exceptions go to the injected
 * handler. Only subject loading is gated by the loading flag, so just one subject request runs at
 * a time.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelActivityChapter
import com.galvovio.gradeplus_teach.models.ModelActivitySubject
import com.galvovio.gradeplus_teach.models.ModelPyqChapter
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class StudyActivitiesViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler, private val repository: Repository
) : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * A module of "activity_module" selects activity subjects, and any other string selects PYQ
     * subjects.
     */
    fun getSubjectsList(mContext: Context, module: String, curr: String, currYear: String) {
        if (_loading.value == true) {
            return
        }
        // Setting the value directly, rather than posting it, makes a second call rejected at
        // once, so this must run on the main thread.
        _loading.value = true
        // The completion callback clears loading even when the request throws into the handler, so
        // the flag cannot stay true.
        viewModelScope.launch(networkExceptionHandler) {

            val activitiesSubjectListResponse = if (module == "activity_module")
                repository.getActivitiesSubjects(curr, currYear)
            else
                repository.getPyqSubjects(curr, currYear)

            if (activitiesSubjectListResponse.isSuccessful) {
                _loading.postValue(false)

                // A null body is posted as-is, so observers must accept a null list.
                val list = activitiesSubjectListResponse.body() as List<ModelActivitySubject>?
                subjectsList.postValue(list)
            } else {
                _loading.postValue(false)
                Utils.handleFailedResponse(mContext, activitiesSubjectListResponse.errorBody())
            }
        }.invokeOnCompletion { _loading.postValue(false) }
    }

    /**
     * This method has no loading guard, so overlapping calls each post their result, and the last
     * one to finish wins.
     */
    fun getActivitiesChaptersList(mContext: Context, modelActivitySubject: ModelActivitySubject) {
        viewModelScope.launch(networkExceptionHandler) {
            val activitiesChapterListResponse =
                repository.getActivitiesChapters(modelActivitySubject)
            if (activitiesChapterListResponse.isSuccessful) {
                val list = activitiesChapterListResponse.body() as List<ModelActivityChapter>?
                activitiesChaptersList.postValue(list)
            } else {
                Utils.handleFailedResponse(mContext, activitiesChapterListResponse.errorBody())
            }
        }
    }

    fun getPyqChaptersList(mContext: Context, modelActivitySubject: ModelActivitySubject) {
        viewModelScope.launch(networkExceptionHandler) {
            val activitiesChapterListResponse =
                repository.getPyqChapters(modelActivitySubject)
            if (activitiesChapterListResponse.isSuccessful) {
                val list = activitiesChapterListResponse.body() as List<ModelPyqChapter>?
                pyqChaptersList.postValue(list)
            } else {
                Utils.handleFailedResponse(mContext, activitiesChapterListResponse.errorBody())
            }
        }
    }

    /**
     * These lists are declared after the methods but are set at construction, before any method
     * can run.
     */
    val subjectsList = MutableLiveData<List<ModelActivitySubject>>()
    val activitiesChaptersList = MutableLiveData<List<ModelActivityChapter>>()
    val pyqChaptersList = MutableLiveData<List<ModelPyqChapter>>()

    /**
     * Nothing in this class sets this value.
     */
    var activeChapter = MutableLiveData<ModelActivityChapter>()
}
