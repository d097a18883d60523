package com.galvovio.gradeplus_teach.files

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the documents provider behind the system file picker: it serves the files a test
 * made under the display names the test gives, and answers _data as empty, as such providers do.
 */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(projection).apply {
            addRow(projection!!.map { if (it == OpenableColumns.DISPLAY_NAME) picked[uri]!!.first else null })
        }

    override fun getType(uri: Uri): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(picked[uri]!!.first.substringAfterLast('.'))

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(picked[uri]!!.second, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    companion object {
        private val picked = mutableMapOf<Uri, Pair<String, File>>()

        /** Answers the file picker that [activity] started with [file], named [name]. */
        fun pick(activity: Activity, name: String, file: File) {
            Robolectric.setupContentProvider(PickedFiles::class.java, "picker")
            val uri = Uri.parse("content://picker/${picked.size}")
            picked[uri] = name to file
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }
}
