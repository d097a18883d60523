package com.galvovio.gradeplus_teach.ui.study_plan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvovio.gradeplus_teach.Repository
import com.galvovio.gradeplus_teach.models.ModelContentSubject
import com.galvovio.gradeplus_teach.models.StringArrayModel
import com.galvovio.gradeplus_teach.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class StudyPlanViewModel @Inject constructor(
    private val networkExceptionHandler: CoroutineExceptionHandler,
    private val repository: Repository
) : ViewModel() {

    //offline state
    private val _isOffline = MutableLiveData<Boolean>(false)
    val isOffline: LiveData<Boolean> get() = _isOffline

    //loading
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> get() = _loading


    //list year groups
    private val _listYearGroups = MutableLiveData<StringArrayModel>()
    val listYearGroups: LiveData<StringArrayModel> get() = _listYearGroups


    //list subjects
    private val _listSubjects = MutableLiveData<List<ModelContentSubject>>()
    val listSubjects: LiveData<List<ModelContentSubject>> get() = _listSubjects


    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun setIsOffline(isOffline: Boolean) {
        _isOffline.value = isOffline
    }
    fun loadSubjects(mContext: Context, curriculum: String, curriculumYear: String) {
        if (loading.value == true) return
        _loading.value = true
        // Only an explicit false takes the network path. Since isOffline starts as false, that
        // stays the default until setIsOffline(true) is called.
        if (isOffline.value == false) {
            viewModelScope.launch(networkExceptionHandler) {
                val response = repository.getContentSubjects(curriculum, curriculumYear)
                if (response.isSuccessful) {
                    _loading.postValue(false)
                    _listSubjects.postValue(response.body())
                } else {
                    _loading.postValue(false)
                    Utils.handleFailedResponse(mContext, response.errorBody())
                }
            }.invokeOnCompletion { if (it != null) _loading.postValue(false) }
        } else {
            //Check for the curriculum dir
            val availableSubjects = arrayListOf<ModelContentSubject>()
            val curriculumDir = ContentUtils.getContentBaseDir(curriculum, curriculumYear)
            curriculumDir.listFiles()?.toList()?.forEach { subjectDir ->
                if (subjectDir != null && subjectDir.isDirectory) {
                    // With limit = 3, any further underscores stay in the third part. For example,
                    // "7_Maths_KS3_extra" gives id "7", subject "Maths" and bookname
                    // "KS3_extra". The folder name needs at least one underscore, since index 1 is
                    // read without a fallback.
                    val splitedSubjectDir = subjectDir.name.split("_", limit = 3)
                    // Offline, totalCount is the number of topic subfolders, and 0 when the folder
                    // cannot be listed.
                    val topicsCount = subjectDir.listFiles { file -> file.isDirectory }?.size
                    availableSubjects.add(ModelContentSubject(
                        idSubject = splitedSubjectDir[0], //The id is the first element in the above splited
                        curr = curriculum,
                        currYear = curriculumYear,
                        subject = splitedSubjectDir[1],//The subject is the second element in the above splited
                        subjectDetail = "",
                        bookname = splitedSubjectDir.getOrNull(2) ?: "",//The bookname is the third element in the above splited
                        totalCount = topicsCount ?: 0
                    ))
                }
            }
            _loading.postValue(false)
            _listSubjects.postValue(availableSubjects.toList())
        }
    }

    /**
     * Unlike loadSubjects, there is no loading guard here, so every call starts its own request.
     */
    fun getYearGroups(mContext: Context, curriculum: String) {
        if (isOffline.value == false) {
            viewModelScope.launch(networkExceptionHandler) {
                val response = repository.getYearGroups(curriculum)
                if (response.isSuccessful) {
                    _listYearGroups.postValue(response.body())
                } else {
                    Utils.handleFailedResponse(mContext, response.errorBody())
                }
            }
        } else {
            //Check for the curriculum dir
            val availableYearGroups = arrayListOf<String>()
            // With only the curriculum given, this is the curriculum folder, and its subfolders
            // are the year groups. It must exist, or the !! throws.
            val curriculumDir = ContentUtils.getContentBaseDir(curriculum)!!
            curriculumDir.listFiles()?.toList()?.forEach { file ->
                if (file != null && file.isDirectory) {
                    availableYearGroups.add(file.name)
                }
            }
            val yearGroupsList = StringArrayModel(
                type = "",
                title = "Select a Year",
                data = availableYearGroups
            )
            _listYearGroups.postValue(yearGroupsList)
        }
    }
}
