package com.galvovio.gradeplus_teach.utils

import java.io.File

/**
 * A file picked on the device, as FileUtils hands it on for upload. isCompressed tells which cache
 * folder holds the copy (see FileUtils.clearPickedFile).
 */
class ModelLocalFile {
    var file: File? = null
    var filePath: String? = null
    var fileName: String? = null
    var isImage: Boolean? = null
    var isCompressed: Boolean = false
}
