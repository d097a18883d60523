/*
 * Shows a list of DataTypeModel entries as rows with a file name and an icon, and passes row taps
 * and delete-button taps to a FileListener. ListAdapter diffs each new list through DiffCallback,
 * keyed on the entry's data string. Each row's icon is a folder drawable, an image fetched through
 * FileUtils, or a generic file drawable. The icon view's tag holds the row's data, so an image
 * that arrives late does not land on a recycled row.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ItemCloudFilePreviewBinding
import com.galvovio.gradeplus_teach.models.DataTypeModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils

class AdapterCloudFiles(
    private val mContext: Context,
    private val fileListener: FileListener
) : ListAdapter<DataTypeModel, AdapterCloudFiles.ViewHolder>(DiffCallback) {

    inner class ViewHolder(private val itemBinding: ItemCloudFilePreviewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // bindingAdapterPosition is negative while the holder is unbound or its row is
                // being removed, and getItem would then throw.
                if (bindingAdapterPosition >= 0) {
                    val model = getItem(bindingAdapterPosition)
                    fileListener.open(model)
                }
            }
            itemBinding.imageViewFileDelete.setOnClickListener {
                if (bindingAdapterPosition >= 0) {
                    val model = getItem(bindingAdapterPosition)
                    fileListener.delete(model)
                }
            }
        }

        fun bind(dataTypeModel: DataTypeModel) {
            itemBinding.textViewFileName.text = Utils.getFileNameFromUrl(dataTypeModel.data)
            // Records which entry this icon now belongs to; the image callback below compares
            // against it.
            itemBinding.imageViewFileIcon.tag = dataTypeModel.data
            // Cancels an image load still running for the holder's previous row.
            Glide.with(mContext).clear(itemBinding.imageViewFileIcon)
            if (dataTypeModel.type ==  "Folder"){
                itemBinding.imageViewFileIcon.setImageResource(R.drawable.icon_folder)
            }
            else if (FileUtils.checkIsImage(dataTypeModel.data, null)){
                // Blanks the previous row's picture so it does not show while the new image loads.
                itemBinding.imageViewFileIcon.setImageDrawable(null)
                FileUtils.getImageFromUrl(mContext, FileUtils.FILE_DIR_OTHERS, dataTypeModel.data) {
                    itemBinding.imageViewFileIcon.run {
                        // post runs the block on the view's UI thread, where the view may be
                        // touched.
                        post {
                            // The callback can arrive after recycling. For example, row A starts
                            // loading and the holder is then rebound to row B, so the tag now
                            // holds B's data and A's image is dropped.
                            if (tag == dataTypeModel.data) {
                                it.fitCenter().into(itemBinding.imageViewFileIcon)
                            }
                        }
                    }
                }
            }
            else {
                itemBinding.imageViewFileIcon.setImageResource(R.drawable.icon_file)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCloudFilePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object DiffCallback : DiffUtil.ItemCallback<DataTypeModel>() {
        override fun areItemsTheSame(oldItem: DataTypeModel, newItem: DataTypeModel): Boolean {
            // Identity is the data string alone, so two entries with equal data count as one row.
            return oldItem.data == newItem.data
        }

        override fun areContentsTheSame(oldItem: DataTypeModel, newItem: DataTypeModel): Boolean {
            // Type is also compared, so an entry that switches between Folder and a file is
            // rebound with the right icon.
            return oldItem.data == newItem.data && oldItem.type == newItem.type
        }
    }

    interface FileListener {
        fun open(dataTypeModel: DataTypeModel)
        fun delete(dataTypeModel: DataTypeModel)
    }

}
