/*
 * Turns a picked Uri into a File the app can read. A file Uri maps straight to its path. A content
 * Uri is queried for its stored data path and display name. When that path is blank, missing or
 * unreadable, the stream is copied into the app cache under the display name. Any other scheme, or
 * a null Uri, gives null. Errors in the content route are logged rather than thrown.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import timber.log.Timber

class FileUploadUtils {

    companion object {

        fun getFileFromUri(uri: Uri?, context: Context): File? {
            var fileFromUri: File? = null
            if (uri != null) {
                when (uri.scheme) {
                    ContentResolver.SCHEME_FILE -> {
                        // A file Uri with no path leaves the result null.
                        uri.path?.let { fileFromUri = File(it) }
                    }

                    ContentResolver.SCHEME_CONTENT ->
                        fileFromUri = getFileFromContentUri(uri, context)
                }
            }
            return fileFromUri
        }

        private fun getFileFromContentUri(contentUri: Uri?, context: Context): File? {
            if (contentUri == null) return null
            var fileFromUri: File? = null
            val schemeFilePath = arrayOf(MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME)

            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(contentUri, schemeFilePath, null, null, null)
                if (cursor != null) {
                    // Only the first row is used. An empty cursor makes the reads below throw,
                    // which ends in the catch with a null result.
                    cursor.moveToFirst()
                    val columnIndexData = cursor.getColumnIndex(schemeFilePath[0])
                    val columnIndexFileName = cursor.getColumnIndex(schemeFilePath[1])
                    // Providers may store no data path. A null column leaves filePath null, which
                    // forces the copy below.
                    val filePath: String? =
                        if (!cursor.isNull(columnIndexData)) cursor.getString(columnIndexData) else null
                    val fileName = cursor.getString(columnIndexFileName)
                    // The cursor is closed before the stream copy starts. The finally block closes
                    // it again, which also covers the exception path.
                    cursor.close()
                    if (!filePath.isNullOrBlank())
                        fileFromUri = File(filePath)
                    // Copies the content when there is no path, or when the path names a file this
                    // app cannot see or read.
                    if (filePath.isNullOrBlank() || fileFromUri?.exists() == false || fileFromUri?.canRead() == false) {
                        val fileUri =
                            getPathFromInputStreamUri(context, contentUri, fileName)
                        // If the copy fails, fileFromUri keeps the File from the data path, or
                        // stays null if there was none.
                        if (fileUri != null) fileFromUri = File(fileUri)
                    }
                }
            } catch (e: Exception) {
                Timber.d("getFileFromContentUri: FILE NOT FOUND ${e.localizedMessage}")
            } finally {
                cursor?.close()
            }
            return fileFromUri
        }

        private fun getPathFromInputStreamUri(context: Context, uri: Uri, fileName: String): String? {
            var inputStream: InputStream? = null
            var filePath: String? = null
            // Without an authority no stream is opened and the result is null.
            if (uri.authority != null) {
                try {
                    inputStream = context.contentResolver?.openInputStream(uri)
                    // A null stream makes createTemporaryFileFrom return null, so the !! throws.
                    // The catch logs it and the result stays null.
                    filePath = createTemporaryFileFrom(context, inputStream, fileName)!!.path
                } catch (e: Exception) {
                    Timber.e("getPathFromInputStreamUri: ${e.message}")
                } finally {
                    inputStream?.let {
                        try {
                            inputStream.close()
                        } catch (e: Exception) {
                            Timber.e("getPathFromInputStreamUri: ${e.message}")
                        }
                    }
                }
            }
            return filePath
        }

        /**
         * Copies the stream into the cache directory in 8 KiB chunks, replacing any file of the
         * same name. It returns null when the stream is null.
         */
        @Throws(IOException::class)
        private fun createTemporaryFileFrom(context: Context, inputStream: InputStream?, fileName: String): File? {
            var targetFile: File? = null
            inputStream?.let {
                val BUF_LEN = 8 * 1024
                val buffer = ByteArray(BUF_LEN)
                val cacheDir = context.cacheDir.canonicalFile
                // File(fileName).name drops any directories, so "x/y/report.pdf" becomes
                // cacheDir/report.pdf. The parent check then rejects names such as "..", which
                // would resolve to the cache directory's parent.
                val candidate = File(cacheDir, File(fileName).name).canonicalFile
                if (candidate.parentFile != cacheDir) {
                    throw IOException("Invalid file name: $fileName")
                }
                targetFile = candidate.apply {
                    if (exists()) delete()
                }
                val outputStream = FileOutputStream(targetFile)
                try {
                    var read: Int
                    while (true) {
                        inputStream.read(buffer).also { read = it }
                        // read returns -1 only at the end of the stream; otherwise it gives the
                        // count of bytes to write.
                        if (read == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                } finally {
                    try {
                        // Close errors are printed but not rethrown, so a finished copy still
                        // returns its file.
                        outputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return targetFile
        }

    }

}
