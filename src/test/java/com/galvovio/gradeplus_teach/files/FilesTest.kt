/*
 * Robolectric tests of the My Files browser opened from the main screen's card. They cover folder
 * navigation with the path as the action bar subtitle, upload through FileUploadActivity, folder
 * creation, deletion, offline retry, and the PDF and full-screen image viewers. openMyFiles signs
 * in, opens the card and waits for entries. names reads the file names from the grid's attached
 * child views, and delete clicks the delete icon of the one row showing a name, then confirms the
 * dialog. Uploads pass a confirm dialog before PickedFiles.pick supplies the file. Downloaded
 * copies are checked under the first external media dir, in GradePlus Teach Others.
 */
package com.galvovio.gradeplus_teach.files

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.file_upload.FileUploadActivity
import com.galvovio.gradeplus_teach.ui.image_viewer.FullScreenImageActivity
import com.galvovio.gradeplus_teach.ui.pdf_viewer.PdfViewerActivity
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.LCEERecyclerView
import com.galvovio.gradeplus_teach.visibleTexts
import com.github.piasy.biv.view.BigImageView
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class FilesTest : AppTest() {

    @Test
    fun myFilesCardBrowsesFoldersWithThePathAsSubtitle() {
        val main = openMyFiles()
        // The root lists folders first and then files, each group in name order.
        assertEquals(listOf("Images", "Lesson-Plans", "welcome.txt"), names(main))
        tap(grid(main), "Images")
        waitUntil { names(main) == listOf("classroom.png") }
        assertEquals("Images", main.supportActionBar!!.subtitle)
        // Back pops one folder level instead of leaving the screen, and at the root the subtitle
        // returns to null.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { names(main) == listOf("Images", "Lesson-Plans", "welcome.txt") }
        assertEquals(null, main.supportActionBar!!.subtitle)
    }

    @Test
    fun uploadSendsAPickedPdfThatThenOpensInThePdfViewer() {
        val main = openMyFiles()
        tap(grid(main), "Lesson-Plans")
        waitUntil { names(main) == listOf("week1-plan.html") }
        main.findViewById<View>(R.id.floatingActionButtonUploadFile).performClick()
        // The upload button first asks for confirmation; btn_yes on the latest dialog goes on to
        // FileUploadActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        val upload = follow(main, FileUploadActivity::class.java)
        // The bytes are fetched from the server's docs path, so the uploaded file is a PDF that
        // the viewer can open later.
        val pdf = File(context.filesDir, "made.pdf").apply { writeBytes(URL(System.getProperty("gradeplus.base_url") + "docs/1024_maths-syllabus.pdf").readBytes()) }
        PickedFiles.pick(upload, "notes.pdf", pdf)
        assertEquals("notes.pdf", upload.findViewById<TextView>(R.id.textViewUploadFilePreview).text.toString())
        upload.findViewById<View>(R.id.buttonUploadFile).performClick()
        // A finished upload closes the upload screen; after returnTo, the Lesson-Plans listing
        // shows notes.pdf ahead of week1-plan.html by name.
        waitUntil { upload.isFinishing }
        assertEquals("File Uploaded Successfully", ShadowToast.getTextOfLatestToast())
        returnTo(main)
        waitUntil { names(main) == listOf("notes.pdf", "week1-plan.html") }

        tap(grid(main), "notes.pdf")
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Opening the PDF downloads it into GradePlus Teach Others, and the downloaded bytes must
        // equal the bytes that were uploaded.
        assertArrayEquals(pdf.readBytes(), File(context.getExternalMediaDirs()[0], "GradePlus Teach Others/notes.pdf").readBytes())
        openInPdfViewer(main)
    }

    @Test
    fun aNameWithSpacesShowsAsGivenAndDeletes() {
        val main = openMyFiles()
        main.findViewById<View>(R.id.floatingActionButtonUploadFile).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        val upload = follow(main, FileUploadActivity::class.java)
        // The display name contains spaces while the local file is notes.txt; the list must show
        // the display name unchanged.
        PickedFiles.pick(upload, "term 2 notes.txt", File(context.filesDir, "notes.txt").apply { writeText("Term 2") })
        upload.findViewById<View>(R.id.buttonUploadFile).performClick()
        waitUntil { upload.isFinishing }
        returnTo(main)
        // term 2 notes.txt sorts after the folders and before welcome.txt.
        waitUntil { names(main) == listOf("Images", "Lesson-Plans", "term 2 notes.txt", "welcome.txt") }
        delete(main, "term 2 notes.txt")
        waitUntil { names(main) == listOf("Images", "Lesson-Plans", "welcome.txt") }
    }

    @Test
    fun aPdfThatIsGoneShowsTheViewersErrorInsteadOfCrashing() {
        // Nothing is written to cache/gone.pdf, so the viewer gets a Uri to a missing file.
        val gone = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(context.cacheDir, "gone.pdf")), "application/pdf")
        launch(PdfViewerActivity::class.java, gone.setClass(context, PdfViewerActivity::class.java))
        // The viewer reports the failure with this toast instead of throwing.
        assertEquals("Unable to Open File Descriptor", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineShowsTheErrorViewAndRetryLoadsOnceOnline() {
        val main = signIn()
        setOnline(false)
        main.findViewById<View>(R.id.cardViewMyFiles).performClick()
        // Being offline at the first load makes the LCEE list show its error view with the
        // connection message.
        waitUntil { main.findViewById<LCEERecyclerView>(R.id.recyclerViewFiles)?.errorBinding?.root?.isShown == true }
        val files = main.findViewById<LCEERecyclerView>(R.id.recyclerViewFiles)
        assertTrue(visibleTexts(files).contains("Please Check Your Internet Connection And Retry"))
        setOnline(true)
        files.errorBinding.retryButton.performClick()
        waitUntil { names(main) == listOf("Images", "Lesson-Plans", "welcome.txt") }
    }

    @Test
    fun createFolderSendsNoEmptyNameAndListsFoldersBeforeFiles() {
        val main = openMyFiles()
        main.findViewById<View>(R.id.floatingActionButtonCreateFolder).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming with an empty name keeps the dialog open and sends no request.
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.textInputEditTextAlertDialog).setText("zoo-trips")
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        // The new folder joins the folders group, ahead of welcome.txt.
        waitUntil { names(main) == listOf("Images", "Lesson-Plans", "zoo-trips", "welcome.txt") }
    }

    @Test
    fun openingAFileDownloadsItIntoOthersAndDeletingRemovesItAndItsLocalCopy() {
        val main = openMyFiles()
        // The first open is made offline; the failure shows up only in the log, so the wait checks
        // the log messages.
        setOnline(false)
        tap(grid(main), "welcome.txt")
        waitUntil { ShadowLog.getLogs().any { it.msg.contains("Check Your Internet Connection And Retry") } }
        setOnline(true)
        // Once online, the file downloads, and the started intent wraps the viewing intent in
        // EXTRA_INTENT with a text/plain type.
        tap(grid(main), "welcome.txt")
        val target = started(main).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", target.resolveType(context))
        val local = File(context.getExternalMediaDirs()[0], "GradePlus Teach Others/welcome.txt")
        assertTrue(local.isFile)

        // Deleting the file also removes its downloaded copy from GradePlus Teach Others.
        delete(main, "welcome.txt")
        waitUntil { names(main) == listOf("Images", "Lesson-Plans") }
        assertFalse(local.exists())
        // A folder that still holds a file is deleted with the same control.
        delete(main, "Images")
        waitUntil { names(main) == listOf("Lesson-Plans") }
    }

    @Test
    fun anImageOpensFullScreenWhereATapTogglesTheBars() {
        val main = openMyFiles()
        tap(grid(main), "Images")
        waitUntil { names(main) == listOf("classroom.png") }
        tap(grid(main), "classroom.png")
        val viewer = follow(main, FullScreenImageActivity::class.java)
        val image = viewer.findViewById<BigImageView>(R.id.itemImage)
        // The tap is made only after image.ssiv reports an image.
        waitUntil { image.ssiv?.hasImage() == true }
        // Each tap on the image toggles the action bar, so two taps bring it back.
        image.mainView.performClick()
        waitUntil { !viewer.supportActionBar!!.isShowing }
        image.mainView.performClick()
        waitUntil { viewer.supportActionBar!!.isShowing }
    }

    @Test
    fun sharingTheImageOnScreenDownloadsItFirstWhenNeeded() {
        // Two image URLs from the gradeplus.base_url server, paged horizontally; the second one is
        // the image to share.
        val images = arrayListOf(System.getProperty("gradeplus.base_url") + "files/course.png", System.getProperty("gradeplus.base_url") + "files/avatar.png")
        val viewer = launch(FullScreenImageActivity::class.java, Intent(context, FullScreenImageActivity::class.java)
            .putStringArrayListExtra(FullScreenImageActivity.IMAGE_URL_LIST, images)
            .putExtra(FullScreenImageActivity.IMAGE_FILE_DIR, FileUtils.FILE_DIR_OTHERS))
        val pages = viewer.findViewById<RecyclerView>(R.id.recycler)
        // Scrolls by one page width to bring the second image into view.
        pages.scrollBy(pages.width, 0)
        waitUntil { (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 }
        // The first options menu item shares the image currently on screen.
        shadowOf(viewer).clickMenuItem(shadowOf(viewer).optionsMenu.getItem(0).itemId)
        val share = started(viewer).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared stream Uri ends with avatar.png, the image on screen, not the first one in
        // the list.
        assertEquals("avatar.png", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment!!.substringAfterLast('/'))
        // Sharing downloaded the image into GradePlus Teach Others first, since it was not yet
        // local.
        assertTrue(File(context.getExternalMediaDirs()[0], "GradePlus Teach Others/avatar.png").isFile)
    }

    private fun openMyFiles(): MainActivity {
        val main = signIn()
        main.findViewById<View>(R.id.cardViewMyFiles).performClick()
        // The null check comes first because the files list may not exist yet right after the card
        // click.
        waitUntil { main.findViewById<View>(R.id.recyclerViewFiles) != null && names(main).isNotEmpty() }
        return main
    }

    private fun grid(main: AppCompatActivity) = main.findViewById<LCEERecyclerView>(R.id.recyclerViewFiles).recyclerView

    /**
     * Reads only the attached children, so the result covers rows laid out on screen, not the
     * whole adapter.
     */
    private fun names(main: AppCompatActivity): List<String> = grid(main).let { g ->
        (0 until g.childCount).map { g.getChildAt(it).findViewById<TextView>(R.id.textViewFileName).text.toString() }
    }

    private fun delete(main: AppCompatActivity, name: String) {
        // single fails the test if no row, or more than one row, shows the name.
        grid(main).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.single { visibleTexts(it).contains(name) } }
            .findViewById<View>(R.id.imageViewFileDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
    }
}
