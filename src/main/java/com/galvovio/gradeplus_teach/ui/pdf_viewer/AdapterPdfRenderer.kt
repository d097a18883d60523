/*
 * Feeds a RecyclerView with one item per PDF page, and each item shows its page rendered into a
 * bitmap. onBindViewHolder closes the page left open by the previous bind, then opens the page at
 * the bound position and hands it to the holder. The holder renders that page and stores it in
 * lastPage, where the next bind or the owner closes it.
 */
package com.galvovio.gradeplus_teach.ui.pdf_viewer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.galvovio.gradeplus_teach.databinding.ItemPdfPageBinding

class AdapterPdfRenderer(
    private val pdfRenderer: PdfRenderer,
) : RecyclerView.Adapter<AdapterPdfRenderer.ViewHolder>() {

    /**
     * Holds the most recently rendered page, which stays open after rendering until the next bind
     * or the owner closes it.
     */
    var lastPage: PdfRenderer.Page? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPdfPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PdfRenderer allows only one open page at a time, so the previous page is closed before
        // openPage. The value is null on the first bind.
        lastPage?.close()

        val currentPdfPage = pdfRenderer.openPage(position)
        holder.bind(currentPdfPage)
    }

    override fun getItemCount(): Int {
        return pdfRenderer.pageCount
    }

    inner class ViewHolder(itemBinding: ItemPdfPageBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        private val pdfImageView: ImageView = itemBinding.image

        /**
         * Renders at double size: a 612x792 page gives a 1224x1584 bitmap, and the null transform
         * makes the page fill it.
         */
        fun bind(currentPage: PdfRenderer.Page) {
            // Create an empty bitmap at twice the page's dimensions
            val bitmap = Bitmap.createBitmap(
                currentPage.width * 2,
                currentPage.height * 2,
                Bitmap.Config.ARGB_8888
            )

            // Render into the bitmap
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            // Display the bitmap in the image view
            pdfImageView.setImageBitmap(bitmap)

            lastPage = currentPage
        }
    }
}
