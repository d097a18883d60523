/*
 * Holds the state for a subject details screen: its topic list, the details of the open chapter,
 * and whether the subject and MathJax can be fetched for offline use. Every public method starts
 * one coroutine in viewModelScope with the injected exception handler and makes one repository
 * call. On success it posts the result to a private MutableLiveData that is exposed read-only. On
 * an HTTP error it passes the error body and the caller's Context to Utils.handleFailedResponse
 * and leaves the state unchanged.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelStudyChapter
import com.galvovio.gradeplus_teach.models.ModelStudyChapterDetails
import com.galvovio.gradeplus_teach.models.ModelStudySubject
import com.galvovio.gradeplus_teach.models.ModelStudyTopic
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Any exception thrown inside these coroutines goes to networkExceptionHandler, not to the
 * LiveData fields. This includes the non-null assertions on response bodies.
 */
class SubjectDetailsViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository,
) : ViewModel(){

    /**
     * Has no initial value, so observers get nothing until the first successful chapter load.
     */
    private val _activeChapter =  MutableLiveData<ModelStudyChapterDetails>()
    val activeChapter : LiveData<ModelStudyChapterDetails> = _activeChapter

    /**
     * Starts as an empty list, so the list is empty before any load. The type is nullable because
     * a successful response with no body posts null.
     */
    private val _listTopics =  MutableLiveData<List<ModelStudyTopic>?>(listOf())
    val listTopics : LiveData<List<ModelStudyTopic>?> = _listTopics

    private val _offlineSubjectAvl =  MutableLiveData<Boolean>()
    val offlineSubjectAvl : LiveData<Boolean> = _offlineSubjectAvl

    private val _offlineSubjectDownloadUrl =  MutableLiveData<String>()
    val offlineSubjectDownloadUrl : LiveData<String> = _offlineSubjectDownloadUrl

    private val _offlineMathjaxDownloadUrl =  MutableLiveData<String>()
    val offlineMathjaxDownloadUrl : LiveData<String> = _offlineMathjaxDownloadUrl

    fun loadTopics(mContext : Context,modelSubject: ModelStudySubject) {
        viewModelScope.launch(networkExceptionHandler) {
            val response = repository.getTopics(modelSubject)
            if( response.isSuccessful){
                // Replaces the whole list. searchTopics writes to the same field, so whichever
                // response arrives last decides what is shown.
                _listTopics.postValue(response.body())
            }else{
                Utils.handleFailedResponse(mContext,response.errorBody())
            }
        }
    }

    fun searchTopics(mContext : Context,searchQuery: String) {
        viewModelScope.launch(networkExceptionHandler) {
            val response = repository.searchTopics(searchQuery)
            if( response.isSuccessful){
                _listTopics.postValue(response.body())
            }else{
                Utils.handleFailedResponse(mContext,response.errorBody())
            }
        }
    }

    fun loadActiveChapter(
        mContext: Context,
        modelStudyChapter: ModelStudyChapter) {
        viewModelScope.launch(networkExceptionHandler) {
            // Only the chapter's tid is sent to the repository.
            val response = repository.getChapterDetails(modelStudyChapter.tid)
            if( response.isSuccessful){
                _activeChapter.postValue(response.body())
            }else{
                Utils.handleFailedResponse(mContext,response.errorBody())
            }
        }
    }

    fun checkSubjectOfflineAvailable(
        mContext: Context,
        modelSubject: ModelStudySubject,
    ) {
        viewModelScope.launch(networkExceptionHandler) {
            // The same curriculum, year and subject triple identifies the subject in both offline
            // calls.
            val response = repository.getOfflineSubjectStatus(
                modelSubject.curriculum,
                modelSubject.year,
                modelSubject.subject
            )
            if( response.isSuccessful){
                // A successful response must have a body. The result is true only when its
                // response field is exactly "1"; any other value, including null, gives false.
                _offlineSubjectAvl.postValue( response.body()!!.response == "1" )
            }else{
                Utils.handleFailedResponse(mContext,response.errorBody())
            }
        }
    }

    fun downloadSubjectOffline(
        mContext: Context,
        modelSubject: ModelStudySubject,
    ) {
        viewModelScope.launch(networkExceptionHandler) {
            val response = repository.getOfflineSubject(
                modelSubject.curriculum,
                modelSubject.year,
                modelSubject.subject
            )
            if( response.isSuccessful){
                response.body()!!.let {
                    // A URL is posted only when data equals "Filepath", and then response must be
                    // non-null. For any other data value nothing is posted and no error is
                    // reported.
                    if( it.data == "Filepath"){
                        _offlineSubjectDownloadUrl.postValue( it.response!! )
                    }
                }
            }else{
                Utils.handleFailedResponse(mContext,response.errorBody())
            }
        }
    }

    fun downloadOfflineMathjax(mContext: Context) {
        viewModelScope.launch(networkExceptionHandler) {
            val response = repository.getMathjax()
            if( response.isSuccessful){
                response.body()!!.let {
                    // Follows the same "Filepath" rule as the subject download, but the URL is
                    // posted to the MathJax field.
                    if( it.data == "Filepath"){
                        _offlineMathjaxDownloadUrl.postValue( it.response!! )
                    }
                }
            }else{
                Utils.handleFailedResponse(mContext,response.errorBody())
            }
        }
    }

}
