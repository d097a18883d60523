/*
 * Lists file URLs as rows showing a preview image, a shortened file name and an optional remove
 * button. Image files are fetched asynchronously through `FileUtils.getImageFromUrl`. The preview
 * view's tag holds the URL last bound, so a load that finishes after the row was recycled is
 * dropped. Other files show a document icon if a local copy exists in `fileDir`, and a white
 * download icon if not. Taps on a row's views are resolved by view id at click time against the
 * adapter's current item. Depending on the file, a tap opens the file locally, opens
 * `FullScreenImageActivity`, or hands download and delete to the callback.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ItemDocumentPreviewBinding
import com.galvovio.gradeplus_teach.ui.image_viewer.FullScreenImageActivity
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils

/**
 * `fileDir` is the local directory where downloaded copies are looked up and opened. `isRemovable`
 * decides whether each row shows the remove button.
 */
class AdapterFilePreview(
    private val mContext: Context,
    private val fileDir: String,
    private val isRemovable: Boolean,
    private val listener: AdapterFilePreviewCallback
) : ListAdapter<String, AdapterFilePreview.ViewHolder>(DiffCallback) {

    /**
     * The adapter never edits its own list. Deleting and downloading are left to the implementer,
     * which must submit a new list for the rows to change.
     */
    interface AdapterFilePreviewCallback {
        fun deleteFile(position: Int, file_url: String)
        fun downloadFile(imageView: ImageView, file_url: String)
    }


    inner class ViewHolder(private val itemBinding: ItemDocumentPreviewBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        /**
         * One listener serves all three views, and `onClick` tells them apart by view id.
         */
        init {
            itemBinding.textViewDocFileName.setOnClickListener(this)
            itemBinding.imageViewDocFilePreview.setOnClickListener(this)
            itemBinding.imageViewRemoveDocument.setOnClickListener(this)
        }

        fun bind(filePathRemote: String) {
            val fileName: String = FileUtils.getFileNameFromUrl(filePathRemote)
            // The tag is set before the load starts so the completion callback can check that the
            // holder still shows this URL.
            itemBinding.imageViewDocFilePreview.tag = filePathRemote
            if (FileUtils.checkIsImage(filePathRemote, null)) {
                // if image - get bitmap from remote
                FileUtils.getImageFromUrl(mContext, fileDir, filePathRemote) {
                    // `post` applies the result through the view's message queue, after the tag
                    // check confirms the row still matches.
                    itemBinding.imageViewDocFilePreview.post {
                        // A load for a row the holder no longer shows is dropped.
                        if (itemBinding.imageViewDocFilePreview.tag == filePathRemote)
                            it.centerCrop().into(itemBinding.imageViewDocFilePreview)
                    }
                }
            } else {
                // For non-image files, the presence of a local copy in `fileDir` decides between
                // the document icon and the download icon.
                if (FileUtils.checkFileExists(fileDir, fileName)) {
                    // else show document image
                    itemBinding.imageViewDocFilePreview.setImageResource(R.drawable.ic_document)
                } else {
                    // else show download image
                    val drawable: Drawable? =
                        Utils.getDrawable(mContext, R.drawable.ic_download_24)
                    // Mutating first keeps the white tint from changing other users of the same
                    // drawable resource.
                    val downloadDrawable: Drawable = drawable!!.mutate()
                    downloadDrawable.setTint(Utils.getColor(mContext, R.color.colorWhite))
                    Glide.with(mContext).load(downloadDrawable).into(itemBinding.imageViewDocFilePreview)
                }
            }
            // The shown name drops the first five characters of the name taken from the URL. An
            // empty name shows "NA".
            itemBinding.textViewDocFileName.text = if (fileName.isNotEmpty()) {   // naming convention is used here
                fileName.substring(5)
            } else {
                "NA"
            }
            itemBinding.textViewDocFileSize.text = ""
            if (isRemovable) {
                // if removal is allowed
                itemBinding.imageViewRemoveDocument.visibility = View.VISIBLE
            } else { // removal is not required
                itemBinding.imageViewRemoveDocument.visibility = View.GONE
            }
        }

        override fun onClick(view: View?) {
            // Taps arriving while the holder has no adapter position, such as during removal, are
            // ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val id = view!!.id
            // The URL is read from the current list at click time rather than kept from `bind`, so
            // it matches the row's present position.
            val fileUrl: String = getItem(bindingAdapterPosition)
            if (id == itemBinding.imageViewDocFilePreview.id) {
                val fileName: String = FileUtils.getFileNameFromUrl(fileUrl)
                val fileUri = FileUtils.getDownloadedFileUri(mContext, fileDir, fileName)
                val fileUri_new: String = fileUri.toString()  // file uri should be decoded for images.
                val fileUri_new_decoded = Uri.decode(fileUri_new)
                // A downloaded PDF opens directly. A PDF with no local copy is not an image, so it
                // reaches the last branch and is handed to `downloadFile`.
                if (FileUtils.checkIsPdf(fileUrl, null) && FileUtils.checkFileExists(
                        fileDir,
                        fileName
                    )
                ) {
                    FileUtils.openDownloadedFile(mContext, fileDir, fileName)
                } else if (FileUtils.checkIsImage(fileUrl, null)) {
                    // if image file is downloaded then open preview
                    val intent = Intent(mContext, FullScreenImageActivity::class.java)
                    // The viewer receives a one-element list holding the decoded local URI, along
                    // with the directory to read from.
                    intent.putStringArrayListExtra("image_current_list", arrayListOf(fileUri_new_decoded))
                    intent.putExtra("image_file_dir", fileDir)
                    (mContext as Activity).startActivity(intent)
                } else {
                    if (FileUtils.checkFileExists(fileDir, fileName)) {
                        // if file is downloaded then open it
                        FileUtils.openDownloadedFile(mContext, fileDir, fileName)
                    } else {
                        // The id check above matched the preview view, so the clicked view is that
                        // `ImageView`, and it is passed on for the download to update.
                        listener.downloadFile(view as ImageView, fileUrl)
                    }
                }

            } else if (id == itemBinding.imageViewRemoveDocument.id) {
                // The current adapter position is passed with the URL so the callback can remove
                // the matching row.
                listener.deleteFile(bindingAdapterPosition, fileUrl)
            } else if (id == itemBinding.textViewDocFileName.id) {
                Toast.makeText(mContext, fileUrl, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Identity and contents are both plain string equality. A changed URL is therefore treated as
     * one removal plus one insertion, never as an in-place update.
     */
    object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemDocumentPreviewBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    /**
     * Binding reads the item by position from the submitted list and delegates all view work to
     * the holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
