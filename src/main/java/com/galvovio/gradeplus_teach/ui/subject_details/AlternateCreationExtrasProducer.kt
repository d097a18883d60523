/*
 * Supplies ViewModel creation extras for the activity: the caller's optional producer is used when
 * given, and the activity's default extras otherwise.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class AlternateCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
