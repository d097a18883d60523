/*
 * Recursively deletes the given unzip directory and reports whether deletion succeeded.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import java.io.File

internal suspend fun deleteUnzipDirectory(unzipDir: File): Boolean = unzipDir.deleteRecursively()
