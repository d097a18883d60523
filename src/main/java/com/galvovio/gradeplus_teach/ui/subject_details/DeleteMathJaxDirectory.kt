/*
 * Recursively deletes the given directory and its contents, logging start and end.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import java.io.File
import timber.log.Timber

fun deleteStaleMathJax(unzipDir: File) {
    Timber.d("delete _MathJax: START"); unzipDir.deleteRecursively(); Timber.d("delete _MathJax: END")
}
