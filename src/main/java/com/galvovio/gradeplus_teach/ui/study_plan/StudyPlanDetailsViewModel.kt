/*
 * Loads the topic list for one subject into LiveData, either from the repository when online or,
 * offline, by scanning a downloaded subject folder on disk. A loading flag blocks overlapping
 * calls and is reset on every path. Offline, each topic is built from its folder name and from
 * which of its expected files exist.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelContentTopic
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class StudyPlanDetailsViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) : ViewModel() {

    //loading
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> get() = _loading


    //list topics
    private val _listTopics = MutableLiveData<List<ModelContentTopic>>()
    val listTopics: LiveData<List<ModelContentTopic>> get() = _listTopics

    fun getSubjectTopics(
        mContext: Context, idSubject: String, currYear: String? = null, curr: String? = null
    ) {
        // A call made while a load is running returns at once, so only one request is in flight
        // until loading goes back to false.
        if (loading.value == true) return
        _loading.value = true
        // Offline, curr and currYear must be non-null because they are force-unwrapped. Online
        // they are ignored.
        if (Utils.checkIsConnectedToInternet()) {
            // The completion callback resets loading after success, an error response or an
            // exception sent to networkExceptionHandler, so the guard above cannot stay stuck at
            // true.
            viewModelScope.launch(networkExceptionHandler) {
                val response = repository.getContentSubjectTopics(idSubject)
                if (response.isSuccessful) {
                    _loading.postValue(false)
                    _listTopics.postValue(response.body())
                } else {
                    _loading.postValue(false)
                    Utils.handleFailedResponse(mContext, response.errorBody())
                }
            }.invokeOnCompletion { _loading.postValue(false) }
        } else {
            // Offline: build the topics from the downloaded subject folder
            val contentSubjectDir =
                ContentUtils.findOfflineSubjectDir(curr!!, currYear!!, idSubject)
            if (contentSubjectDir != null && contentSubjectDir.exists()) {
                val contentTopicsList = arrayListOf<ModelContentTopic>()
                // Every entry in the folder, plain files included, becomes a topic. An unlistable
                // folder yields an empty list.
                contentSubjectDir.listFiles()?.toList()?.forEach { topic ->
                    val idTopic = topic.name.substringBefore("_")
                    val topicName = topic.name.substringAfter("_")
                    val contentFilePath = topic.resolve("content_file_${idTopic}.pdf")
                    val contentFileUrl =
                        if (contentFilePath.exists()) "file://${contentFilePath.absolutePath}" else ""
                    val digitalContentPath = topic.resolve("digital_content_$idTopic.zip")
                    val digitalContentUrl =
                        if (digitalContentPath.exists()) "file://${digitalContentPath.absolutePath}" else ""
                    val studyPlanPath = topic.resolve("study_plan_$idTopic.json")
                    val studyPlanUrl =
                        if (studyPlanPath.exists()) "file://${studyPlanPath.absolutePath}" else ""
                    val questionBankPath = topic.resolve("question_bank_$idTopic.html")
                    val questionBankUrl =
                        if (questionBankPath.exists()) "file://${questionBankPath.absolutePath}" else ""
                    // Fields that have no offline source are filled with blanks, null or 0.
                    val contentTopic = ModelContentTopic(
                        id = idTopic,
                        title = topicName,
                        completion = "",
                        subTopics = null,
                        file = contentFileUrl,
                        content = digitalContentUrl,
                        aiPlan = studyPlanUrl,
                        questions = questionBankUrl,
                        text = "",
                        order = 0
                    )
                    contentTopicsList.add(contentTopic)
                }
                _loading.postValue(false)
                _listTopics.postValue(contentTopicsList.toList())
            } else {
                _loading.postValue(false)
                // A missing folder posts an empty list, which replaces any earlier topics.
                _listTopics.postValue(listOf<ModelContentTopic>())
            }
        }
    }
}
