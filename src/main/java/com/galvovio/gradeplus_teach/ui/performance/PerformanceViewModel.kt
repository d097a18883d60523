/*
 * Holds one fixed text value for PerformanceFragment, exposed read-only as LiveData while the
 * mutable holder stays private.
 */
package com.galvovio.gradeplus_teach.ui.performance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PerformanceViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
