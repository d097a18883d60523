/*
 * Handles unzip events from FileUtils while the subject download dialog is open. Progress values
 * drive the dialog's progress bar. On success, the archive is deleted and the temporary unzip
 * directory becomes unzipBaseDir/subject, replacing any older copy. On failure, the archive is
 * deleted and the error is toasted. File work runs on the IO dispatcher, UI work on Main.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.galvovio.gradeplus_teach.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Unzipping Progress Listener class
 */
class ExtractionListener(
    private val activity: SubjectDetailsActivity,
    private val zipFile: File,
    private val unzipBaseDir: File,
    private val subject: String,
    private val unzipDir: File
) :
    FileUtils.UnzipListener {
    override fun onProgress(progress: Int) {
        // The download dialog binding must exist for the whole extraction, or the !! throws.
        val progressBarDownload = activity.alertDialogDownloadBinding!!.progressBarDownload
        // Skips posting when the bar already shows this value.
        if (progressBarDownload.progress != progress) {
            Timber.d("unzip progress : $progress")
            activity.lifecycleScope.launch(Dispatchers.Main) {
                progressBarDownload.setProgress(progress, true)
            }
        }
    }

    override fun onExtractionComplete(success: Boolean, outputPath: String?, errorMessage: String?) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                withContext(Dispatchers.IO) {
                    // delete the zip file
                    zipFile.delete()
                    val finalDir = File(unzipBaseDir, subject)
                    // Clears a previous extraction first so the rename does not collide with it.
                    if (finalDir.exists()) {
                        finalDir.deleteRecursively()
                    }
                    unzipDir.renameTo(finalDir)
                }
            } else {
                withContext(Dispatchers.IO) {
                    // delete the zip file
                    zipFile.delete()
                }
                Toast.makeText(activity, errorMessage.toString(), Toast.LENGTH_SHORT).show()
                // Returning here skips the dismiss below, so the dialog stays open after a
                // failure.
                return@launch
            }

            activity.alertDialogDownload?.dismiss()
        }
    }
}
