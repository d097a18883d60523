/*
 * Moves the given progress indicator to a new value, animating the change.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import com.google.android.material.progressindicator.LinearProgressIndicator

internal fun updateDownloadProgress(bar: LinearProgressIndicator, progress: Int) {
    bar.setProgress(progress, true)
}
