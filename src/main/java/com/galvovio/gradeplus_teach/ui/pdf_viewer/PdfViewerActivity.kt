/*
 * Shows a PDF received through an ACTION_VIEW intent as a scrolling list of rendered pages with a
 * page counter. onCreate makes the action bar transparent and the window full screen, then opens a
 * read-only descriptor for the intent's Uri and builds a PdfRenderer from it. The adapter and a
 * scroll listener that keeps the counter current are attached only when the renderer was created.
 * onDestroy closes the adapter's last open page and then the renderer.
 */
package com.galvovio.gradeplus_teach.ui.pdf_viewer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityPdfViewerBinding
import com.galvovio.gradeplus_teach.utils.MyPinchZoomRecyclerView
import com.galvovio.gradeplus_teach.utils.Utils

import java.io.IOException

import kotlin.jvm.internal.Ref

import timber.log.Timber

class PdfViewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfViewerBinding
    /**
     * Holds this activity, used as the Context for drawables, colours and content access.
     */
    private lateinit var mContext: PdfViewerActivity
    private lateinit var pdfRenderer: PdfRenderer
    private lateinit var recyclerViewPdf: MyPinchZoomRecyclerView
    private lateinit var adapterPdfRenderer: AdapterPdfRenderer
    lateinit var textViewPageNo: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        recyclerViewPdf = binding.recyclerViewPdf
        textViewPageNo = binding.pageNo

        // Toolbar setup
        supportActionBar?.let { actionBar ->
            actionBar.title = ""
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            // Alpha 0 makes the bar background fully transparent, so only the tinted back arrow
            // shows over the pages.
            actionBar.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))

            val drawable = Utils.getDrawable(mContext, R.drawable.ic_arrow_back_24)
            drawable?.setTint(Utils.getColor(mContext, R.color.colorBlack))
            actionBar.setHomeAsUpIndicator(drawable)
        }

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Launched with a PDF document to view
        if (Intent.ACTION_VIEW == intent.action) {
            // When the intent carries no data Uri, the screen is left at once. With any other
            // action, nothing is opened.
            intent?.data?.let { pdfURI ->
                initPdfRenderer(mContext, pdfURI)

                // Setup the RecyclerView that will display the PDF
                if (::pdfRenderer.isInitialized) {
                    setupRecyclerView()
                }
            } ?: onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * Reports failures without throwing. A null descriptor, from an IOException or a null return,
     * shows a toast. An IOException from the PdfRenderer constructor is logged and leaves
     * pdfRenderer uninitialized.
     */
    private fun initPdfRenderer(mContext: Context, pdfURI: Uri) {
        // Get the ParcelFileDescriptor for the PDF's Uri
        val parcelFileDescriptor = try {
            mContext.contentResolver.openFileDescriptor(pdfURI, "r")
        } catch (ioException: IOException) {
            Timber.d("Exception opening File Descriptor", ioException)
            null
        }
        parcelFileDescriptor?.let {
            // Initialize the PdfRenderer object
            try {
                pdfRenderer = PdfRenderer(it)
            } catch (ioException: IOException) {
                Timber.d("Exception opening Pdf Renderer", ioException)
            }
        } ?: Toast.makeText(mContext, "Unable to Open File Descriptor", Toast.LENGTH_SHORT).show()
    }

    private fun setupRecyclerView() {
        adapterPdfRenderer = AdapterPdfRenderer(pdfRenderer)
        recyclerViewPdf.adapter = adapterPdfRenderer

        // Read once; it equals the renderer's page count and is reused in every counter update.
        val totalPageCount = adapterPdfRenderer.itemCount
        val layoutManager = recyclerViewPdf.layoutManager as LinearLayoutManager
        // A mutable box captured by the listener. It keeps the last reported position, so the text
        // is only rewritten when the first visible page changes.
        val lastPosition = Ref.IntRef().apply {
            element = layoutManager.findFirstVisibleItemPosition()
        }

        // To show page number update while scrolling
        recyclerViewPdf.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val currentPosition = layoutManager.findFirstVisibleItemPosition()
                if (currentPosition != lastPosition.element) {
                    lastPosition.element = currentPosition
                    // Converts the zero-based position for display; position 2 in a 10-page file
                    // shows "3/10".
                    textViewPageNo.text = "${currentPosition + 1}/$totalPageCount"
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is mandatory to close the PdfRenderer
        try {
            if (::adapterPdfRenderer.isInitialized) {
                // The adapter's page is closed before the renderer itself. Both checks skip
                // objects that were never created when opening failed.
                adapterPdfRenderer.lastPage?.close()
            }
            if (::pdfRenderer.isInitialized) {
                pdfRenderer.close()
            }
        } catch (ioException: IOException) {
            Timber.d("Exception closing Pdf Renderer", ioException)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the back button, and returning true marks the item
            // as handled.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
