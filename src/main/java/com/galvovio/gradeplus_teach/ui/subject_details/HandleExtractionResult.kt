/*
 * Finishes an extraction. On success it moves the unpacked directory into place and starts the
 * offline download for the activity's subject, if one is set. On failure it deletes the zip and
 * shows the error message as a toast.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.widget.Toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleExtractionComplete(
    success: Boolean,
    activity: SubjectDetailsActivity,
    errorMessage: String?,
    zipFile: File,
    unzipBaseDir: File,
    unzipDir: File
) {
    if (success) {
        withContext(Dispatchers.IO) {
            renameMathJaxDirectory(zipFile, unzipBaseDir, unzipDir)
        }
        activity.modelSubject?.let {
            activity.subjectViewModel.downloadSubjectOffline(activity, it)
        }
    } else {
        withContext(Dispatchers.IO) {
            deleteZipFile(zipFile)
        }
        Toast.makeText(
            activity, errorMessage.toString(), Toast.LENGTH_SHORT
        ).show()
    }
}
