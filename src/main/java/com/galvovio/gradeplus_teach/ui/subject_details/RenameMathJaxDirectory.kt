/*
 * Deletes the zip, then replaces any existing MathJax directory under the base directory with the
 * unpacked one by renaming it.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import java.io.File
import timber.log.Timber

fun renameMathJaxDirectory(
    zipFile: File,
    unzipBaseDir: File,
    unzipDir: File
) {
    zipFile.delete()
    val finalDir = File(unzipBaseDir, "MathJax")
    // The old directory is cleared first so the rename target is free.
    if (finalDir.exists()) {
        Timber.d("delete MathJax: START")
        finalDir.deleteRecursively()
        Timber.d("delete MathJax: END")
    }

    Timber.d("rename _MathJax to MathJax: START")
    unzipDir.renameTo(finalDir)
    Timber.d("rename _MathJax to MathJax: END")
}
