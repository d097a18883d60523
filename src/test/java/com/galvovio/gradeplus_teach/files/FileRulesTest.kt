/*
 * Robolectric tests of the upload screen's checks on a file that comes back from the picker, and
 * of how FileUtils detects file types. upload launches FileUploadActivity with an empty
 * PARENT_PATH. made writes a file of a given byte count under filesDir. PickedFiles.pick answers
 * the screen's picker request with that file under a chosen display name. The tests then check the
 * preview name, toasts, whether the activity is finishing and what was copied into the cache.
 */
package com.galvovio.gradeplus_teach.files

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.file_upload.FileUploadActivity
import com.galvovio.gradeplus_teach.utils.FileUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The checks a picked file passes before upload, and how files are typed. */
class FileRulesTest : AppTest() {

    private fun upload() = launch(FileUploadActivity::class.java,
        Intent(context, FileUploadActivity::class.java).putExtra(FileUploadActivity.PARENT_PATH, ""))

    /**
     * Each byte is 7, so the file's length is exactly the given count.
     */
    private fun made(name: String, bytes: Int) = File(context.filesDir, name).apply { writeBytes(ByteArray(bytes) { 7 }) }

    @Test
    fun aPickedFilesNameCannotPlaceItsCopyOutsideTheCache() {
        val first = upload()
        // The display name tries to climb two directories, but only its last segment, notes.txt,
        // is used; the copy lands directly in the cache and nothing is written under shared_prefs.
        PickedFiles.pick(first, "../../shared_prefs/notes.txt", made("a", 10))
        assertEquals("notes.txt", first.findViewById<TextView>(R.id.textViewUploadFilePreview).text.toString())
        assertTrue(File(context.cacheDir, "notes.txt").isFile)
        assertFalse(File(context.dataDir, "shared_prefs/notes.txt").exists())

        val second = upload()
        // A name of just .. leaves no usable file name, so the screen reports the file as missing
        // and finishes.
        PickedFiles.pick(second, "..", made("b", 10))
        assertEquals("File Not Found OR Deleted\nTry Again", ShadowToast.getTextOfLatestToast())
        assertTrue(second.isFinishing)
    }

    @Test
    fun filesOverTheCapAreRefusedAndLargeImagesCompressed() {
        val tooBig = upload()
        // 10 * 1024 * 1024 + 1 is 10485761 bytes, one byte over the 10 MB cap, so the file is
        // refused before any copy reaches the cache.
        PickedFiles.pick(tooBig, "video.mp4", made("c", 10 * 1024 * 1024 + 1))
        assertEquals("You Cannot Upload File Of Size Greater Than 10 MB.", ShadowToast.getTextOfLatestToast())
        assertTrue(tooBig.isFinishing)
        assertFalse(File(context.cacheDir, "video.mp4").exists())

        val image = upload()
        // Compressing the 3 MiB png yields board.jpg of at most 2 MiB under cache/compressor; the
        // png copy is removed and the preview shows the new name.
        PickedFiles.pick(image, "board.png", made("d", 3 * 1024 * 1024))
        assertEquals("board.jpg", image.findViewById<TextView>(R.id.textViewUploadFilePreview).text.toString())
        assertTrue(File(context.cacheDir, "compressor/board.jpg").length() <= 2 * 1024 * 1024)
        assertFalse(File(context.cacheDir, "board.png").exists())
    }

    @Test
    fun typesComeFromTheNameOrFromTheProvider() {
        // The folder URLs are built from the gradeplus.base_url system property, with a
        // percent-encoded space in the path.
        val cloud = System.getProperty("gradeplus.base_url") + "cloud/teacher1/Lesson%20Plans/"
        // Extension matching ignores case: Week 1.PDF counts as a PDF.
        assertTrue(FileUtils.checkIsPdf(cloud + "Week 1.PDF", null))
        assertTrue(FileUtils.checkIsHtml(cloud + "week1-plan.html", null))
        // A URL with no extension still counts as an image.
        assertTrue(FileUtils.checkIsImage("https://yt3.ggpht.com/a/photo-id", null))
        // A name with no extension and no Uri gives a null type.
        assertNull(FileUtils.getMimeType(cloud + "README", null))
        val file = File(context.getExternalMediaDirs()[0], "GradePlus Teach Others/scan.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        // With no URL, the type comes from the content Uri that fileToContentUri makes for a file
        // in the media dir.
        assertEquals("image/jpeg", FileUtils.getMimeType(null, FileUtils.fileToContentUri(context, file)))
        // A file Uri ending in .mp3 is typed as audio.
        assertTrue(FileUtils.checkIsAudio(null, Uri.fromFile(File("/sdcard/take.mp3"))))
    }
}
