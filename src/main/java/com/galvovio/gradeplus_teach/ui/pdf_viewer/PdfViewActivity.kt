package com.galvovio.gradeplus_teach.ui.pdf_viewer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.galvovio.gradeplus_teach.databinding.ActivityPdfViewBinding

import java.io.File
import java.io.IOException

import timber.log.Timber

/**
 * Shows one page at a time, stepped with the previous and next buttons. The renderer is opened in
 * onStart and closed in onStop.
 */
class PdfViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfViewBinding
    private lateinit var pdfPageView: ImageView
    private lateinit var previousButton: Button
    private lateinit var nextButton: Button

    /**
     * PdfRenderer is the native Android class that renders PDF files.
     */
    private lateinit var pdfRenderer: PdfRenderer

    /**
     * A [PdfRenderer.Page] object shows the contents of a page.
     */
    private lateinit var currentPage: PdfRenderer.Page

    private var filePath: String? = null
    /**
     * Zero-based index of the open page, restored from saved state and kept by showPage.
     * openRenderer opens this page before showPage runs.
     */
    private var currentPageNumber: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pdfPageView = binding.image
        previousButton = binding.previous
        nextButton = binding.next

        // Both listeners step from the open page's index. At either end the new index is out of
        // range, so showPage does nothing.
        previousButton.setOnClickListener {
            // Bind a new view with the previous page
            if (!::currentPage.isInitialized) return@setOnClickListener
            showPage(currentPage.index - 1)
        }

        nextButton.setOnClickListener {
            // Bind a new view with the next page
            if (!::currentPage.isInitialized) return@setOnClickListener
            showPage(currentPage.index + 1)
        }

        // Restore saved state or reset the page number to 0
        currentPageNumber = savedInstanceState?.getInt(CURRENT_PAGE_INDEX_KEY, INITIAL_PAGE_INDEX) ?: INITIAL_PAGE_INDEX
        filePath = intent.getStringExtra("filePath")
    }

    override fun onStart() {
        super.onStart()

        val filePath:String? = intent.extras?.getString("filePath")

        // Requires the "filePath" extra; the !! throws when it is absent.
        val pdf = Uri.fromFile(File(filePath!!))

        try {
            openRenderer(this, pdf)
            showPage(currentPageNumber)
        } catch (exception: IOException) {
            Timber.d(exception, "Exception opening document")
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            closeRenderer()
        } catch (ioException: IOException) {
            Timber.d(ioException, "Exception closing document")
        }
    }

    /**
     * Save current page index.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the open page's index so a recreated activity reopens the same page.
        outState.putInt(CURRENT_PAGE_INDEX_KEY, currentPageNumber)
        super.onSaveInstanceState(outState)
    }

    @Throws(IOException::class)
    private fun openRenderer(context: Context?, documentUri: Uri) {
        if (context == null) return
        val fileDescriptor = context.contentResolver.openFileDescriptor(documentUri, "r") ?: return
        // This is the PdfRenderer we use to render the PDF.
        try {
            pdfRenderer = PdfRenderer(fileDescriptor)
        } catch (exception: Exception) {
            fileDescriptor.close()
            throw exception
        }

        // Opening a page here lets showPage close currentPage unconditionally, even on its first
        // call.
        currentPage = pdfRenderer.openPage(currentPageNumber)
    }

    @Throws(IOException::class)
    private fun closeRenderer() {
        // The page is closed before the renderer that owns it. Both are reopened on the next
        // onStart.
        if (!::currentPage.isInitialized) return
        currentPage.close()
        pdfRenderer.close()
    }

    /**
     * Shows the specified page of PDF to the screen.
     *
     * @param index The page index.
     */
    @SuppressLint("SetTextI18n")
    private fun showPage(index: Int) {
        // An index outside 0 until pageCount leaves the page, the buttons and the title unchanged.
        if (0 <= index && pdfRenderer.pageCount > index) {
            // Close the current page before opening another one.
            currentPage.close()

            // Use `openPage` to open a specific page in PDF.
            currentPage = pdfRenderer.openPage(index)
            currentPageNumber = index

            // Important: the destination bitmap must be ARGB (not RGB).
            val bitmap = Bitmap.createBitmap(currentPage.width, currentPage.height, Bitmap.Config.ARGB_8888)

            // Here, we render the page onto the Bitmap.
            // To render a portion of the page, use the second and third parameter. Pass nulls to get the default result.
            // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            // Display the page
            pdfPageView.setImageBitmap(bitmap)

            val pageCount = pdfRenderer.pageCount
            // With 5 pages, index 0 disables previous and index 4 disables next, since 4 + 1 < 5
            // is false.
            previousButton.isEnabled = 0 != index
            nextButton.isEnabled = index + 1 < pageCount

            // The index is zero-based, so index 0 shows "Page 1 of 5".
            title = "Page ${index + 1} of $pageCount"
        }
    }

    companion object {

        private const val INITIAL_PAGE_INDEX = 0
        private const val CURRENT_PAGE_INDEX_KEY = "CURRENT_PAGE_INDEX_KEY"
    }
}
