/*
 * Switches the download dialog to an extraction message, then works out the zip path and the
 * unpack directory from the file name in the URL. Any existing unpack directory is cleared first,
 * and both file steps run on the IO dispatcher.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.view.View
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineUtils
import com.galvovio.gradeplus_teach.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onSubjectDownloadComplete(activity: SubjectDetailsActivity, url: String?) {
    activity.alertDialogDownloadBinding?.progressBarDownload?.setProgress(0, true)
    activity.alertDialogDownloadBinding?.textViewOfflineDescription?.text =
        "Extracting subject files. It may take 5 to 10 minutes depending upon your network connection."
    activity.alertDialogDownloadBinding?.textViewOfflineDescription?.visibility = View.VISIBLE

    // Throws a NullPointerException if url is null.
    val fileName = FileUtils.getFileNameFromUrl(url!!)
    val zipFile = File(
        FileUtils.getFileStoragePath() + FileUtils.FILE_DIR_OTHERS, fileName
    )

    // With limit 3, ABC_Y10_Social+Science.zip gives ABC, Y10 and Social Science. A name with
    // fewer than two underscores makes the indexing throw.
    val currSyllabusArray = fileName.split("_", limit = 3)
    val curr = currSyllabusArray[0]
    val currYear = currSyllabusArray[1]
    val subject = currSyllabusArray[2].replace("+", " ").removeSuffix(".zip")
    val unzipBaseDir = OfflineUtils.getOfflineBaseDir()
        .resolve(curr + File.separator + currYear + File.separator)
    val unzipDir = File(unzipBaseDir.absolutePath, "_$subject")

    if (unzipDir.exists()) {
        withContext(Dispatchers.IO) {
            deleteUnzipDirectory(unzipDir)
        }
    }

    withContext(Dispatchers.IO) {
        unzipSubjectFiles(zipFile, unzipDir, activity, unzipBaseDir, subject)
    }
}
