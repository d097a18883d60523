/*
 * Stores, finds and handles app files under the first external media directory, which is split
 * into per-category folders. It also picks out file kinds from MIME types, downloads and keeps
 * remote images through Glide, opens, shares, deletes and unzips stored files, and checks and
 * compresses files the user picks. Most helpers join getFileStoragePath() with one of the
 * FILE_DIR_ constants and a file name, so a file saved by one helper is found by the others under
 * the same pair. The picker flow needs initSingleFilePickerProvider to register a launcher before
 * launchFilePickerProvider is called. The picked result passes through handleSelectedFile, which
 * may compress images. clearPickedFile deletes the cached or compressed copy that a pick produced,
 * choosing by its isCompressed flag.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Size
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galvovio.gradeplus_teach.MyApplication
import com.galvovio.gradeplus_teach.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ThreadLocalRandom
import java.util.zip.ZipInputStream

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size

import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * An instance only runs the init block, which writes .nomedia markers into three folders; all the
 * helper functions live in the companion object.
 */
class FileUtils {

    companion object {

        /**
         * Each folder path begins with "/" so it can be appended directly to getFileStoragePath().
         * The app name is read from resources when the companion is first used, so
         * MyApplication.instance must already be set by then.
         */
        val FILE_DIR_MESSAGES = String.format("/%s Messages", MyApplication.instance.getString(R.string.app_name))
        val FILE_DIR_EVENTS = String.format("/%s Events", MyApplication.instance.getString(R.string.app_name))
        val FILE_DIR_MEETINGS = String.format("/%s Meetings", MyApplication.instance.getString(R.string.app_name))
        val FILE_DIR_SCHOOL_POSTS = String.format("/%s School Posts", MyApplication.instance.getString(R.string.app_name))
        val FILE_DIR_PROFILE_PICS = String.format("/%s Profile", MyApplication.instance.getString(R.string.app_name))
        val FILE_DIR_OTHERS = String.format("/%s Others", MyApplication.instance.getString(R.string.app_name))
        /**
         * The offline content folders do not include the app name, and FILE_DIR_MY_CONTENT nests
         * inside FILE_DIR_OFFLINE_CONTENT.
         */
        val FILE_DIR_OFFLINE_CONTENT = "/Offline Content"
        val FILE_DIR_MY_CONTENT = FILE_DIR_OFFLINE_CONTENT + "/My Content"

        /**
         * URLs with the fixed host prefix count as images whatever the MIME lookup gives; every
         * other input falls back to the type from getMimeType.
         */
        fun checkIsImage(fileURL: String?,fileURI: Uri?): Boolean {
            if (fileURL != null) {
                if (fileURL.startsWith("https://yt3.ggpht.com"))
                    return true
            }
            val type = getMimeType(fileURL, fileURI)
            return type != null && type.startsWith("image/")
        }

        fun checkIsAudio(fileURL: String?,fileURI: Uri?): Boolean {
            val type = getMimeType(fileURL, fileURI)
            return type != null && type.startsWith("audio/")
        }

        /**
         * Only a URL is examined here; there is no Uri parameter, so content Uris cannot be
         * checked as video.
         */
        fun checkIsVideo(fileUrl: String?): Boolean {
            val type = getMimeType(fileUrl, null)
            return type != null && type.startsWith("video/")
        }

        fun checkIsHtml(fileURL: String?,fileURI: Uri?): Boolean {
            val type = getMimeType(fileURL, fileURI)
            return type != null && (type == "text/html" ||
                    type.endsWith(".htm") || type.endsWith(".html"))
        }

        fun checkIsPdf(fileURL: String?,fileURI: Uri?): Boolean {
            val type = getMimeType(fileURL, fileURI)
            return type != null && (type == "application/pdf" ||
                    type.endsWith(".pdf"))
        }

        fun checkIsZip(fileURL: String?,fileURI: Uri?): Boolean {
            val type = getMimeType(fileURL, fileURI)
            return type != null && (type == "application/zip" ||
                    type.endsWith(".zip"))
        }

        /**
         * Checks only the composed path under the storage root, so a missing file and a missing
         * folder both give false.
         */
        fun checkFileExists(fileDir: String, fileName: String): Boolean {
            val fileExists = File(getFileStoragePath() + fileDir, fileName)
            return fileExists.exists()
        }

        /**
         * Takes the text between the last "<<" and the last ">>;", starting three characters past
         * the "<<", so one character after the marker is skipped. For example "see <<:/a.pdf>>;"
         * gives "/a.pdf". Null or empty text gives null.
         */
        fun getFilePath(messageText: String?): String? {
            if (!messageText.isNullOrEmpty()) {
                val startsAt = messageText.lastIndexOf("<<")
                val endsAt = messageText.lastIndexOf(">>;")
                return messageText.substring(startsAt + 3, endsAt)
            }
            return null
        }

        /**
         * The first entry of getExternalMediaDirs() is the root for every stored path in this
         * class. mkdir creates only the last level, and its result is not checked.
         */
        fun getFileStoragePath(): String {
            val file = MyApplication.instance.getExternalMediaDirs()
            val f = file[0]
            if (!f.exists()) {
                f.mkdir()
            }
            return f.absolutePath
        }

        fun getFileNameFromUrl(file_path: String): String {
            // A path with no "/" is returned whole, and one ending in "/" gives an empty name.
            // The name is URL-decoded, so "%20" reads as a space.
            return Uri.decode(file_path.substring(file_path.lastIndexOf("/") + 1));
        }

        /**
         * Returns a random zero-padded four-digit string from 0000 to 9999, so 42 becomes "0042";
         * Locale.ENGLISH keeps the digits ASCII.
         */
        fun prefixGenerator(): String =
                String.format(Locale.ENGLISH, "%04d", ThreadLocalRandom.current().nextInt(10000))

        /**
         * Hands the listener a Glide request for the image, built from the stored copy under
         * fileDir or, when that is missing, after a download. URLs that do not look like images
         * return without calling the listener at all.
         */
        fun getImageFromUrl(mContext: Context, fileDir: String, filePathRemote: String, listener: FileUtils.ImageFromUrlListener) {
            var fileName = getFileNameFromUrl(filePathRemote)
            // Names from the fixed-prefix host get ".jpg" appended, so the stored name ends in an
            // image extension and the existence check looks for that name.
            if (filePathRemote.startsWith("https://yt3.ggpht.com"))
                fileName += ".jpg"
            if (!checkIsImage(filePathRemote,null))
                return
            // Check if available in external storage
            if (checkFileExists(fileDir, fileName)) {
                // The stored copy is loaded through its FileProvider content Uri, so the path must
                // be inside the provider's shared locations.
                val resourceRequest = Glide.with(mContext)
                        .load(getDownloadedFileUri(mContext, fileDir, fileName))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                listener.onImageReceived(resourceRequest)
            }
            // Else download and save in external storage
            else {
                // downloadOnly hands back the raw downloaded file from Glide's disk cache; the
                // DATA strategy keeps those source bytes on disk for onResourceReady.
                Glide.with(mContext)
                        .downloadOnly()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .load(filePathRemote)
                        .into(object : CustomTarget<File>() {
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                // saveDownloadedImage copies in the background and returns at
                                // once, so the listener gets a request on Glide's cached file
                                // rather than on the saved copy, which may not exist yet.
                                saveDownloadedImage(resource, fileDir, fileName);
                                val resourceRequest = Glide.with(mContext)
                                        .load(resource)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                listener.onImageReceived(resourceRequest)
                            }

                            // This target holds no resource of its own, so there is nothing to
                            // release here.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                        })
            }
        }

        /**
         * Copies on a fresh single-thread executor and returns immediately. shutdown lets the
         * queued task finish and then ends the thread. If the folder cannot be created, the copy
         * is dropped without any report.
         */
        fun saveDownloadedImage(file: File, fileDir: String, fileName: String) {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                val storageDir = File(getFileStoragePath() + fileDir)
                // The second exists() check covers the folder appearing between the first check
                // and mkdir, for example from another save running at the same time.
                if (!storageDir.exists() && !storageDir.mkdir() && !storageDir.exists())
                    return@execute
                val imageFile = File(storageDir, fileName)
                FileOutputStream(imageFile).use { c ->
                    FileInputStream(file).use {
                        // transferTo copies the whole source in one channel call. An existing file
                        // with the same name is overwritten, because FileOutputStream truncates
                        // it.
                        it.channel?.transferTo(0, it.channel.size(), c.channel);
                    }
                }
                // Profile pictures and Others are kept away from the media scanner, matching the
                // .nomedia markers that the init block writes into those folders.
                if (FILE_DIR_PROFILE_PICS != fileDir && FILE_DIR_OTHERS != fileDir) {
                    galleryAddImage(imageFile.absolutePath)
                }
            }
            executor.shutdown()
        }

        /**
         * Sends a broadcast with a file Uri asking the media scanner to index the saved image.
         */
        private fun galleryAddImage(imagePath: String) {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val f = File(imagePath)
            val contentUri = Uri.fromFile(f)
            mediaScanIntent.data = contentUri
            MyApplication.instance.sendBroadcast(mediaScanIntent)
        }

        /**
         * Decodes into full-colour ARGB_8888. BitmapFactory returns null when the file is missing
         * or cannot be decoded.
         */
        fun getDownloadedFileBitmap(fileDir: String, fileName: String): Bitmap? {
            // Read BitMap by file path
            val file = File(getFileStoragePath() + fileDir, fileName)
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            return BitmapFactory.decodeFile(file.absolutePath, options)
        }

        /**
         * getUriForFile throws if the file lies outside the paths the provider is set up to share.
         */
        fun getDownloadedFileUri(mContext: Context, fileDir: String, fileName: String): Uri {
            return fileToContentUri(mContext, File(getFileStoragePath() + fileDir, fileName))
        }

        /**
         * The read-permission flag lets the app picked in the chooser read the content Uri. No
         * MIME type is set on the intent, only the Uri.
         */
        fun openDownloadedFile(mContext: Context, fileDir: String, fileName: String) {
            val file = File(getFileStoragePath() + fileDir, fileName)
            val fileUri = fileToContentUri(mContext, file)
            val target = Intent(Intent.ACTION_VIEW, fileUri)
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            val intent = Intent.createChooser(target, "Open Document")
            mContext.startActivity(intent)
        }

        /**
         * The content Uri goes both into EXTRA_STREAM and into the data. Its type comes from
         * getMimeType, which asks the ContentResolver for content Uris.
         */
        fun shareDownloadedFile(mContext: Context, fileDir: String, fileName: String) {
            val file = File(getFileStoragePath() + fileDir, fileName)
            val fileUri = fileToContentUri(mContext, file)
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            sendIntent.setDataAndType(fileUri, getMimeType(null,fileUri))
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(Intent.createChooser(sendIntent, "Share Via"))
        }

        /**
         * Returns true when the file is gone afterwards: an absent file counts as deleted,
         * otherwise the result of delete() is returned.
         */
        fun deleteDownloadedFile(fileDir: String, fileName: String): Boolean {
            val fileInStorage = File(getFileStoragePath() + fileDir, fileName)
            return !fileInStorage.exists() || fileInStorage.delete()
        }

        /**
         * Extracts each entry under unzipDir, reports progress, and then calls the completion
         * callback once. Progress is the compressed bytes of finished entries divided by the zip
         * file's length, so it stays under 100 because headers also count in the length. For
         * example, a 2000-byte archive after a 500-byte entry reports 25. An entry that throws is
         * logged and skipped, and the run still ends with success.
         */
        fun unzipDownloadedFile(zipFile: File, unzipDir: File, unzipListener: UnzipListener) {
            if (!unzipDir.exists()) {
                unzipDir.mkdirs()
            }
            val totalUncompressedSize = zipFile.length().takeIf { it > 0 } ?: 1L // Ensure it's never zero
            var overallCompressedBytesProcessed = 0L

            ZipInputStream(FileInputStream(zipFile)).use { zipIn ->
                var entry = zipIn.nextEntry
                while (entry != null) {
                    try {
                        val newFile = File(unzipDir, entry.name)
                        // Reject entries that would be written outside the target directory
                        if (!newFile.canonicalPath.startsWith(unzipDir.canonicalPath + File.separator)) {
                            throw IOException("Entry is outside of the target directory: ${entry.name}")
                        }
                        if (entry.isDirectory) {
                            if (!newFile.isDirectory && !newFile.mkdirs()) {
                                unzipListener.onExtractionComplete(false, null, "Failed to create directory: ${newFile.absolutePath}")
                                // Returning here closes the stream through use and skips the
                                // success callback, so the listener hears only the failure.
                                return // Stop if a directory cannot be created
                            }
                        } else {
                            // Ensure parent directories for the file exist
                            val parent = newFile.parentFile
                            if (parent != null && !parent.isDirectory && !parent.mkdirs()) {
                                unzipListener.onExtractionComplete(false, null, "Failed to create parent directory for file: ${newFile.absolutePath}")
                                return // Stop if parent directories cannot be created
                            }

                            FileOutputStream(newFile).use { fos ->
                                zipIn.copyTo(fos)
                            }
                            // Progress tracking: use compressedSize if available
                            if (entry.compressedSize > 0) {
                                overallCompressedBytesProcessed += entry.compressedSize
                                val progress = ((overallCompressedBytesProcessed.toDouble() / totalUncompressedSize) * 100).toInt()
                                unzipListener.onProgress(progress)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // closeEntry skips any unread data of the current entry, so nextEntry starts
                    // at the following header even after an exception.
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }
            unzipListener.onExtractionComplete(true, unzipDir.absolutePath, null)
        }

        /**
         * The authority must match the provider the app declares. Every content Uri built in this
         * class comes from here.
         */
        fun fileToContentUri(mContext: Context, file: File): Uri {
            return FileProvider.getUriForFile(mContext, "com.galvovio.gradeplus_teach.provider", file)
        }

        /**
         * Reads DISPLAY_NAME from the first row of the provider query. A null Uri gives null,
         * while a null cursor or a missing column throws.
         */
        private fun getFileNameFromUri(mContext: Context, fileURI: Uri?): String? {
            var result: String? = null
            if (fileURI != null) {
                val cursor: Cursor? = mContext.contentResolver.query(fileURI, null, null, null, null)
                cursor!!.use {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    result = cursor.getString(nameIndex)
                }
            }
            return result
        }

        /**
         * Content Uris get their type directly from the ContentResolver. Otherwise the extension
         * comes from MimeTypeMap, and a non-blank URL replaces any extension taken from the Uri.
         * The URL is encoded before matching. If the extension is empty, the lowercased text after
         * the last dot of the raw URL is tried instead; a dot at index 0 is ignored.
         */
        fun getMimeType(fileURL: String?, fileURI: Uri?): String? {
            var type: String? = null
            var extension: String? = null
            if (fileURI != null) {
                if (fileURI.scheme == ContentResolver.SCHEME_CONTENT) {
                    return MyApplication.instance.applicationContext.contentResolver.getType(fileURI)
                } else {
                    val fileExtURI = MimeTypeMap.getFileExtensionFromUrl(fileURI.toString())
                    extension = fileExtURI.lowercase(Locale.getDefault())
                }
            }
            if (!fileURL.isNullOrBlank()) {
                val fileExtURL = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(fileURL))
                extension = fileExtURL.lowercase(Locale.getDefault())
            }
            if (extension != "") {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            } else if (!fileURL.isNullOrBlank()) {
                val lastDotIndex = fileURL.lastIndexOf('.')
                if (lastDotIndex > 0) {
                    extension = fileURL.substring(lastDotIndex + 1).lowercase(Locale.getDefault())
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }
            }
            return type
        }

        /**
         * Decodes only the image bounds and reads the EXIF orientation. Width and height are
         * swapped for 90 and 270 degree rotations, so a 4000x3000 photo tagged ROTATE_90 gives
         * 3000x4000. A Uri that is not a content Uri gives null.
         */
        @Throws(IOException::class)
        private fun getImageDimensions(mContext: Context, originalFile: File): Size? {
            var result: Size? = null
            val fileURI = fileToContentUri(mContext, originalFile)
            if (!fileURI.scheme.isNullOrBlank() && fileURI.scheme == ContentResolver.SCHEME_CONTENT) {
                val inputStream = mContext.contentResolver.openInputStream(fileURI)
                inputStream!!.use {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(inputStream, null, options)
                    // A second stream is opened because the bounds decode has already read through
                    // the first one.
                    val ei = mContext.contentResolver.openInputStream(fileURI)!!.use { exifStream -> ExifInterface(exifStream) }
                    val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    result = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
                            Size(options.outHeight, options.outWidth)
                        }
                        else -> {
                            Size(options.outWidth, options.outHeight)
                        }
                    }
                }
            }
            return result
        }

        /**
         * Deletes the named file directly in the cache dir. A blank name or an absent file counts
         * as success.
         */
        private fun clearCachedFile(mContext: Context, fileName: String?): Boolean {
            if (fileName.isNullOrBlank())
                return true
            val fileInCache = File(mContext.cacheDir, fileName)
            return if (fileInCache.exists())
                fileInCache.delete()
            else
                true
        }

        /**
         * The same as clearCachedFile, but it looks in the "compressor" subfolder of the cache,
         * where compressed output is expected.
         */
        private fun clearCompressedFile(mContext: Context, fileName: String?): Boolean {
            if (fileName.isNullOrBlank())
                return true
            val fileInCache = File(mContext.cacheDir.path + File.separator + "compressor", fileName)
            return if (fileInCache.exists())
                fileInCache.delete()
            else
                true

        }

        /**
         * Reads the SIZE column that the FileProvider reports and compares it with maxFileSizeInMB
         * times 1024*1024. For example, a limit of 5 allows up to 5242880 bytes. A Uri that is not
         * a content Uri gives false.
         */
        private fun validFileSize(mContext: Context, file: File, maxFileSizeInMB: Int): Boolean {
            var result = false
            val fileURI = fileToContentUri(mContext, file)
            if (!fileURI.scheme.isNullOrBlank() && fileURI.scheme == ContentResolver.SCHEME_CONTENT) {
                val cursor: Cursor? = mContext.contentResolver.query(fileURI, null, null, null, null)
                val fileSizeInBytes = cursor!!.use {
                    // assume the cursor is at the beginning despite not calling moveToFirst() on it
                    val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // this will make it point to the first record, which is the only one
                    cursor.moveToFirst()
                    cursor.getLong(sizeIndex) // result is a long
                }
                result = fileSizeInBytes <= (1024 * 1024 * maxFileSizeInMB)
            }
            return result
        }


        /**
         * Builds an uncompressed ModelLocalFile from the Uri's display name, so clearPickedFile
         * deletes the file with that name from the cache dir.
         */
        fun deleteCropTempImage(mContext: Context, originalUri: Uri?) {
            val delFile = ModelLocalFile()
            delFile.isCompressed = false
            delFile.fileName = getFileNameFromUri(mContext, originalUri)
            clearPickedFile(mContext, delFile)
        }


        /**
         * Holds one launcher in the companion, so only the most recent registration is used by
         * launchFilePickerProvider.
         */
        private var launchFilePickerActivityForResult: ActivityResultLauncher<String>? = null

        /**
         * Registers a GetContent launcher, and its result is checked by handleSelectedFile before
         * the callback receives it, possibly as null. registerForActivityResult must run before
         * the activity is STARTED. The observer clears the shared launcher on destroy only if no
         * newer registration has replaced it.
         */
        fun initSingleFilePickerProvider(compatActivity: AppCompatActivity,
                                         mContext: Context,
                                         maxFileSizeInMB: Int,
                                         maxImageSizeInMB: Int,
                                         callback: FileUtilsCallback) {
            val launcher = compatActivity.registerForActivityResult(ActivityResultContracts.GetContent()) {
                callback.onSingleFileSelected(handleSelectedFile(mContext,it, maxFileSizeInMB, maxImageSizeInMB))
            }
            launchFilePickerActivityForResult = launcher
            compatActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (launchFilePickerActivityForResult === launcher) launchFilePickerActivityForResult = null
                }
            })
        }

        /**
         * With no live registration the !! throws. The string is the MIME filter passed to
         * GetContent.
         */
        fun launchFilePickerProvider(selectOnlyImage: Boolean) {

            if (selectOnlyImage)
                launchFilePickerActivityForResult!!.launch("image/*")
            else
                launchFilePickerActivityForResult!!.launch("*/*")

        }


        /**
         * Images are copied locally through FileUploadUtils.getFileFromUri and kept as they are if
         * they fit maxImageSizeInMB; otherwise they are compressed. If compression returns null, a
         * ModelLocalFile is still returned, with its file fields unset. Other files must fit
         * maxFileSizeInMB, or their cache copy is deleted and null is returned. A missing file
         * shows a toast and returns null.
         */
        private fun handleSelectedFile(mContext: Context,
                                       uri: Uri?,
                                       maxFileSizeInMB: Int,
                                       maxImageSizeInMB: Int): ModelLocalFile? {

            if (FileUtils.checkIsImage(null,uri)) {

                val localFile = FileUploadUtils.getFileFromUri(uri, mContext)

                if (localFile != null) {
                    val resultFile = ModelLocalFile()
                    var processedFile: File? = null

                    when {
                        FileUtils.validFileSize(mContext,localFile, maxImageSizeInMB) -> { // File Size is in limits. No Compression Required

                            resultFile.isCompressed = false
                            processedFile = localFile
                        }
                        else -> { // File Size Exceeds The Limit, So Compress it.

                            val compressedFile = compressImage(mContext,localFile, maxImageSizeInMB)
                            if (compressedFile != null) {
                                resultFile.isCompressed = true
                                processedFile = compressedFile
                            }
                        }
                    }

                    if (processedFile != null) {

                        resultFile.file = processedFile
                        resultFile.filePath = processedFile.absolutePath
                        resultFile.fileName = processedFile.name
                        resultFile.isImage = true
                    }
                    return resultFile
                }
                else {
                    Toast.makeText(mContext, "File Not Found OR Deleted\nTry Again", Toast.LENGTH_SHORT).show()
                }
            }

            else {

                val selectedFile: File? = FileUploadUtils.getFileFromUri(uri, mContext)
                if (selectedFile != null) {

                    if (FileUtils.validFileSize(mContext,selectedFile, maxFileSizeInMB)) {

                        val file = ModelLocalFile()
                        file.file = selectedFile
                        file.filePath = selectedFile.absolutePath
                        file.fileName = selectedFile.name
                        file.isImage = false
                        return file
                    }
                    else {
                        Toast.makeText(mContext,"You Cannot Upload File Of Size Greater Than $maxFileSizeInMB MB.", Toast.LENGTH_LONG).show()
                        FileUtils.clearCachedFile(mContext,selectedFile.name)
                    }
                }
                else {
                    Toast.makeText(mContext, "File Not Found OR Deleted\nTry Again", Toast.LENGTH_SHORT).show()
                }
            }
            return null
        }


        /**
         * runBlocking blocks the caller until Compressor finishes. The original dimensions,
         * corrected for EXIF orientation, are kept at quality 80, and the size constraint targets
         * the byte limit. The output is checked again with validFileSize and is deleted if it is
         * still too large. The finally block deletes the original cached copy whatever the
         * outcome.
         */
        private fun compressImage(mContext: Context,originalImage: File, maxImageSizeInMB: Int): File? {
            var finalImage: File? = null
            runBlocking {
                try {
                    val originalImageSize = getImageDimensions(mContext,originalImage)
                    val compressedImage: File = Compressor.compress(mContext, originalImage) {
                        when {
                            originalImageSize != null -> {
                                default(originalImageSize.width, originalImageSize.height, quality = 80)
                            }
                            else -> default()
                        }
                        // toLong keeps the byte target in Long arithmetic.
                        size(1024 * 1024 * maxImageSizeInMB.toLong())
                    }
                    if (FileUtils.validFileSize(mContext,compressedImage, maxImageSizeInMB)) {
                        finalImage = compressedImage
                    } else {
                        Toast.makeText(mContext, "You Cannot Upload File Of Size Greater Than $maxImageSizeInMB MB.", Toast.LENGTH_LONG).show()
                        FileUtils.clearCompressedFile(mContext,compressedImage.name)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here; any other exception propagates after the
                    // finally block has run.
                    Timber.e(e.localizedMessage)
                } finally {
                    FileUtils.clearCachedFile(mContext,originalImage.name)
                }
            }
            return finalImage
        }


        /**
         * Compressed files sit in the compressor subfolder of the cache, and all others sit
         * directly in the cache dir.
         */
        fun clearPickedFile(mContext: Context, modelLocalFile: ModelLocalFile): Boolean {
            return if (modelLocalFile.isCompressed) {
                clearCompressedFile(mContext,modelLocalFile.fileName)
            } else {
                clearCachedFile(mContext,modelLocalFile.fileName)
            }
        }
    }

    /**
     * Runs for each new instance. If a folder is missing, createNewFile throws, and the catch
     * prints the trace and skips the markers not yet written. A .nomedia file keeps media scanners
     * out of that folder.
     */
    init {
        try {
            File(getFileStoragePath() + FILE_DIR_OTHERS, ".nomedia").createNewFile()
            File(getFileStoragePath() + FILE_DIR_PROFILE_PICS, ".nomedia").createNewFile()
            File(getFileStoragePath() + FILE_DIR_OFFLINE_CONTENT, ".nomedia").createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * In the shown code, a run that reaches the end reports success with outputPath, and a folder
     * failure reports errorMessage with a null path.
     */
    interface UnzipListener {
        fun onExtractionComplete(success: Boolean, outputPath: String?, errorMessage: String?)
        fun onProgress(progress: Int)
    }

    interface ImageCompressedListener {
        fun onImageCompressed(modelLocalFile: File)
    }


    /**
     * Being a fun interface, it accepts a lambda. A null file means the pick was rejected or could
     * not be read.
     */
    fun interface FileUtilsCallback {

        fun onSingleFileSelected(file: ModelLocalFile?)
    }


    interface MultipleFileUtilsCallback {

        fun onMultipleFileSelected(file: ArrayList<ModelLocalFile>, msg: String)
    }


    /**
     * The RequestBuilder has not been started yet; the receiver chooses where to load it, for
     * example into an ImageView.
     */
    fun interface ImageFromUrlListener {
        fun onImageReceived(glideRequest: RequestBuilder<Drawable>)
    }
}
