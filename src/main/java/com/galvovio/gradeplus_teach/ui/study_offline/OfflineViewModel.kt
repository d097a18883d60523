/*
 * Scans the offline folder tree on disk and publishes what it finds through LiveData for
 * observers. Each getter call scans once and uses postValue, so it can run off the main thread.
 */
package com.galvovio.gradeplus_teach.ui.study_offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import javax.inject.Inject

class OfflineViewModel @Inject constructor() : ViewModel() {

    private val _listYearGroups = MutableLiveData<List<String?>>()
    val listYearGroups: LiveData<List<String?>> = _listYearGroups

    fun getOfflineYearGroups(curr: String) {
        val yearDirs = arrayListOf<String?>()
        // A missing curr folder is created empty, so the list is empty rather than null; plain
        // files are skipped.
        OfflineUtils.getContentBaseDir(curr).let { baseDir ->
            baseDir?.listFiles()?.forEach { yearDir ->
                if (yearDir != null && yearDir.isDirectory) {
                    yearDirs.add(yearDir.name)
                }
            }
        }
        _listYearGroups.postValue(yearDirs)
    }

    private val _listSubjects = MutableLiveData<List<File?>>()
    val listSubjects: LiveData<List<File?>> = _listSubjects

    fun getOfflineSubjects(curr: String, currYear: String) {
        // listFiles gives null for an unreadable folder, and that null is posted as is.
        _listSubjects.postValue(OfflineUtils.getContentBaseDir(curr, currYear).listFiles()
            ?.filter { subject -> subject != null && subject.isDirectory })
    }


}
