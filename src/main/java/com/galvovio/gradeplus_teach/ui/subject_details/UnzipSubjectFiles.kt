/*
 * Starts unpacking the zip into the given directory. It passes an ExtractionListener that carries
 * the activity, zip, base directory, subject and target directory.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import com.galvovio.gradeplus_teach.utils.FileUtils
import java.io.File

fun unzipSubjectFiles(
    zipFile: File,
    unzipDir: File,
    activity: SubjectDetailsActivity,
    unzipBaseDir: File,
    subject: String
) {
    FileUtils.unzipDownloadedFile(
        zipFile, unzipDir,
        ExtractionListener(
            activity, zipFile, unzipBaseDir, subject, unzipDir
        )
    )
}
