/*
 * Acts as a function that returns the activity's default ViewModelProvider factory, reading it
 * again on every call instead of holding it.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class AlternateDefaultFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
