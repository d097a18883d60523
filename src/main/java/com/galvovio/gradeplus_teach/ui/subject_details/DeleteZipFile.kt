/*
 * Deletes the downloaded zip file and returns whether File.delete succeeded.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import java.io.File

fun deleteZipFile(zipFile: File): Boolean {
    return zipFile.delete()
}
