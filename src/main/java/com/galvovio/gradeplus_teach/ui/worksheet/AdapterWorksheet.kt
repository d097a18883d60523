/*
 * Shows a fixed list of worksheets as cards and opens a worksheet's test page in a web view when a
 * card is tapped. The adapter diffs each submitted list by id and by equals, and creates one
 * data-bound card per row. Each holder's bind loads the cover image directly and fetches the
 * creator's name and picture through RoomUtils. Those creator results are posted back to the views
 * and dropped if the holder has since been rebound to another worksheet, so a recycled card does
 * not show the creator of an earlier row.
 */
package com.galvovio.gradeplus_teach.ui.worksheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ItemWorksheetBinding
import com.galvovio.gradeplus_teach.models.ModelWorksheet
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.Utils

class AdapterWorksheet(
    private val mContext: Context,
    private val roomUtils: RoomUtils
) :ListAdapter<ModelWorksheet, AdapterWorksheet.ViewHolder>(
    DiffCallback
) {

    /**
     * Rows are matched by id, so a worksheet whose fields change but whose id stays the same is
     * rebound in place rather than removed and reinserted. areContentsTheSame decides whether that
     * rebind is needed by comparing with equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<ModelWorksheet>() {
        override fun areItemsTheSame(oldItem: ModelWorksheet, newItem: ModelWorksheet): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ModelWorksheet, newItem: ModelWorksheet): Boolean {
            return oldItem == newItem
        }

    }

    inner class ViewHolder(private val itemBinding:ItemWorksheetBinding):
        RecyclerView.ViewHolder(itemBinding.root) {

            init {
                itemBinding.cardViewWorksheetItem.setOnClickListener {
                    // The position is NO_POSITION (-1) while the row is being removed or the list
                    // is waiting for layout, and getItem(-1) would throw, so such a tap is
                    // dropped.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // BASE_URL is joined to the path with nothing in between, so it is expected to
                    // end in a slash; the worksheet id becomes the last path segment.
                    val url = String.format("%suser/qbank/test/%s",RetrofitApiClient.BASE_URL, getItem(bindingAdapterPosition).id)
                    val intent =
                        Utils.getWebViewIntent(
                            mContext,
                            url,
                            WebViewActivity.BackNavigation.ONLY_FLOATING_MINIMISE,
                            null,
                            null
                        )
                    mContext.startActivity(intent)
                }
        }

        /**
         * Called on every bind of this holder, and the creator lookup below may answer after the
         * holder has already been rebound to another row.
         */
        fun bind(modelWorksheet: ModelWorksheet){
            roomUtils.getUserAccountInfo(modelWorksheet.creator){
                // A creator with no userImage shows no picture.
                it.userImage?.let { userImage ->
                    FileUtils.getImageFromUrl(mContext, FileUtils.FILE_DIR_PROFILE_PICS, userImage){
                        itemBinding.imageViewWorksheetCreator.post {
                            // The posted block runs after itemBinding.modelWorksheet is assigned
                            // further down. If the holder was rebound in the meantime, the
                            // reference differs and the outdated picture is skipped.
                            if (itemBinding.modelWorksheet !== modelWorksheet) return@post
                            it.circleCrop().into(itemBinding.imageViewWorksheetCreator)
                        }
                    }
                }
                itemBinding.textViewWorksheetCreatorName.post {
                    if (itemBinding.modelWorksheet !== modelWorksheet) return@post
                    itemBinding.textViewWorksheetCreatorName.text  = "${it.firstName} ${it.lastName}"
                }
            }
            // Glide replaces any earlier request on the same target view, so the cover image needs
            // no recycling guard.
            Glide.with(mContext).load(modelWorksheet.coverImage).centerCrop().into(itemBinding.imageViewWorksheetCoverImage)
            itemBinding.modelWorksheet = modelWorksheet
            // Runs the pending data binding now rather than on the next frame, so the card does
            // not briefly show the previous row's data.
            itemBinding.executePendingBindings()
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWorksheetBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }



}
