/*
 * Shows worksheets that arrive page by page as cards, and hands a tapped worksheet to the screen
 * through WorksheetClickListener instead of navigating itself. Items come from PagingData, so a
 * position can be null until its page loads, and both binding and taps skip such positions. Each
 * bind records its worksheet in boundWorksheet before fetching the creator's name and picture
 * through RoomUtils. Those results are applied only if the holder still shows the same worksheet
 * when the posted update runs.
 */
package com.galvovio.gradeplus_teach.ui.worksheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ItemWorksheetBinding
import com.galvovio.gradeplus_teach.models.ModelWorksheet
import com.galvovio.gradeplus_teach.utils.FileUtils

class AdapterWorksheetPaging(private val mContext:Context, private val roomUtils: RoomUtils, private val mListener: WorksheetClickListener):
    PagingDataAdapter<ModelWorksheet, AdapterWorksheetPaging.ViewHolder>(DiffCallback){

    /**
     * Matches rows by id and compares their contents with equals, the same rule as the non-paged
     * adapter. A refreshed page therefore rebinds changed rows in place.
     */
    object DiffCallback : DiffUtil.ItemCallback<ModelWorksheet>() {
        override fun areItemsTheSame(oldItem: ModelWorksheet, newItem: ModelWorksheet): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ModelWorksheet, newItem: ModelWorksheet): Boolean {
            return oldItem == newItem
        }

    }

    inner class ViewHolder(private val itemBinding: ItemWorksheetBinding):
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.cardViewWorksheetItem.setOnClickListener {
                // getItem is null for a position that is not loaded yet, so such taps are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition)?.let { mListener.onClicked(it) }
            }
        }

        /**
         * Holds the worksheet from the latest bind, and posted creator updates compare against it
         * by reference. It is set before the lookup starts, so even a callback that answers at
         * once sees the current value.
         */
        private var boundWorksheet: ModelWorksheet? = null

        fun bind(modelWorksheet: ModelWorksheet){
            boundWorksheet = modelWorksheet
            // Same creator lookup as the non-paged adapter. A creator with no userImage shows no
            // picture, and view updates are posted to the UI thread.
            roomUtils.getUserAccountInfo(modelWorksheet.creator){
                it.userImage?.let { userImage ->
                    FileUtils.getImageFromUrl(mContext, FileUtils.FILE_DIR_PROFILE_PICS, userImage){
                        itemBinding.imageViewWorksheetCreator.post {
                            // A mismatch means the holder was recycled for another worksheet
                            // before this update ran, so the old creator picture is dropped.
                            if (boundWorksheet !== modelWorksheet) return@post
                            it.circleCrop().into(itemBinding.imageViewWorksheetCreator)
                        }
                    }
                }
                itemBinding.textViewWorksheetCreatorName.post {
                    if (boundWorksheet !== modelWorksheet) return@post
                    itemBinding.textViewWorksheetCreatorName.text  = "${it.firstName} ${it.lastName}"
                }
            }
            Glide.with(mContext).load(modelWorksheet.coverImage).centerCrop().into(itemBinding.imageViewWorksheetCoverImage)
            itemBinding.modelWorksheet = modelWorksheet
            // Pending bindings run at once, so the card does not briefly show the previous row.
            itemBinding.executePendingBindings()
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWorksheetBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A placeholder position is left unbound here and gets bound when its page arrives and the
        // adapter rebinds it.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda. It receives the worksheet of the
     * tapped row, and only rows that are already loaded.
     */
    fun interface WorksheetClickListener{
        fun onClicked(modelWorksheet: ModelWorksheet)
    }

}
