/*
 * Unpacks a previously downloaded MathJax archive into the offline content area and drives the
 * download dialog's progress UI. extract first resets the progress bar and shows a notice. It then
 * deletes any existing _MathJax folder and unzips the archive on the IO dispatcher. Listener
 * callbacks are sent back to the main thread through the activity's lifecycleScope, so that UI
 * work stops once the scope is cancelled.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineUtils
import com.galvovio.gradeplus_teach.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MathJaxExtractor(private val activity: SubjectDetailsActivity, private val url: String?) {
    suspend fun extract() {

        activity.alertDialogDownloadBinding?.progressBarDownload?.setProgress(0, true)
        activity.alertDialogDownloadBinding?.textViewOfflineDescription?.apply {
            text =
                "Extracting required support modules for the first time so it may take 5 to 20 minutes depending upon your network connection. Subsequent downloads will take less time."
            visibility = View.VISIBLE
        }


        // url must be non-null here, or the !! throws. The archive is expected in the others
        // storage directory, under the file name taken from the url.
        val fileName = FileUtils.getFileNameFromUrl(url!!)
        val zipFile = File(FileUtils.getFileStoragePath() + FileUtils.FILE_DIR_OTHERS, fileName)

        val unzipBaseDir = OfflineUtils.getOfflineBaseDir()
        val unzipDir = File(unzipBaseDir.absolutePath, "_MathJax")

        // Clearing the old folder before unzipping keeps stale files from mixing with the new
        // extraction.
        if (unzipDir.exists()) {
            withContext(Dispatchers.IO) {
                deleteStaleMathJax(unzipDir)
            }
        }

        withContext(Dispatchers.IO) {
            FileUtils.unzipDownloadedFile(
                zipFile,
                unzipDir,
                object : FileUtils.UnzipListener {
                    override fun onProgress(progress: Int) {

                        val progressBarDownload =
                            activity.alertDialogDownloadBinding?.progressBarDownload!!
                        // Only changed values are forwarded, so repeated reports of the same
                        // percentage don't queue extra main-thread jobs.
                        if (progressBarDownload.progress != progress) {
                            Timber.d("unzip progress : $progress")

                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                updateDownloadProgress(progressBarDownload, progress)
                            }
                        }

                    }

                    override fun onExtractionComplete(
                        success: Boolean,
                        outputPath: String?,
                        errorMessage: String?
                    ) {

                        // Completion is reported on the main thread along with the zip file and
                        // both directories. The outputPath argument from the listener is not
                        // passed on.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            handleExtractionComplete(
                                success,
                                activity,
                                errorMessage,
                                zipFile,
                                   unzipBaseDir,
                                unzipDir
                            )
                        }


                    }

                }
            )
        }
    }

}
