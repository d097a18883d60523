/*
 * Callable that returns the activity's ViewModelStore, which scopes any ViewModel created through
 * it to that activity.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
