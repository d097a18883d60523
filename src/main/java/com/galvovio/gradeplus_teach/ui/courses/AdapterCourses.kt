/*
 * Lists ModelAdsItem courses, each shown as an image or as a title depending on displayPreference,
 * with an optional leading buy row when showBuyOption is set. With the buy row, every adapter
 * position is one more than its list index, so the item count, view type, binding and click
 * handling all account for that offset. The buy row appears even when the list is empty. Taps go
 * to the ClickListener: onClick receives the row's item and onClickBuy fires from the buy row.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ItemCoursesBinding
import com.galvovio.gradeplus_teach.databinding.ItemCoursesBuyBinding
import com.galvovio.gradeplus_teach.models.ModelAdsItem

class AdapterCourses(
    private val mContext: Context,
    private val displayPreference: DISPLAY = DISPLAY.DISPLAY_TITLE,
    private val showBuyOption: Boolean = false,
    private val listener: ClickListener
): ListAdapter<ModelAdsItem, RecyclerView.ViewHolder>(DiffCallback){

    override fun getItemCount(): Int {
        // With the buy row, 3 items give 4 rows and an empty list gives 1, the buy row alone.
        // Without it, 3 items give 3 rows.
        return if (!showBuyOption) currentList.size else if (currentList.isNotEmpty()) currentList.size + 1 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the buy row, and only when showBuyOption is set.
        return if (!showBuyOption) VIEW_TYPE_DEFAULT
             else if (position == 0) VIEW_TYPE_BUY_COURSE else VIEW_TYPE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_BUY_COURSE){
            val binding =
                ItemCoursesBuyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BuyCourseViewHolder(binding)
        } else {
            val binding =
                ItemCoursesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-buy rows map position to list index, so with the buy row position 2 binds list item
        // 1.
        if (holder is BuyCourseViewHolder){
            holder.bind()
        } else {
            (holder as? ViewHolder)?.bind(getItem(if (showBuyOption) position - 1 else position))
        }
    }

    /**
     * The differ reports list indices, which the buy row shifts by one, so with it every row is
     * rebound instead.
     */
    override fun onCurrentListChanged(previousList: List<ModelAdsItem>, currentList: List<ModelAdsItem>) {
        if (showBuyOption) notifyDataSetChanged()
    }

    enum class DISPLAY {
        DISPLAY_IMAGE, DISPLAY_TITLE
    }

    inner class BuyCourseViewHolder(private val itemBinding: ItemCoursesBuyBinding): RecyclerView.ViewHolder(itemBinding.root){
        init {
            itemBinding.root.setOnClickListener{
                listener.onClickBuy()
            }
        }

        fun bind(){
            // The buy row shows only a fixed drawable, so bind just loads it again each time.
            Glide.with(mContext).load(R.drawable.icon_buy_course).centerInside().into(itemBinding.imageViewBuyCourse)
        }
    }

    inner class ViewHolder(private val itemBinding: ItemCoursesBinding) : RecyclerView.ViewHolder(itemBinding.root){

        init {
            itemBinding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Uses the same minus-one mapping as onBindViewHolder, evaluated at tap time so
                // the item is still correct after the list shifts.
                listener.onClick(getItem(if (showBuyOption) bindingAdapterPosition - 1 else bindingAdapterPosition))
            }
        }

        fun bind(item: ModelAdsItem){

            // Each branch sets both visibilities because a reused holder may have shown the other
            // mode. Only DISPLAY_IMAGE loads item.image; every other value shows item.text.
            if (displayPreference == DISPLAY.DISPLAY_IMAGE){
                itemBinding.apply {
                    linearLayoutCourseTitle.visibility = View.GONE
                    imageViewCourseImage.visibility = View.VISIBLE
                    Glide.with(mContext).load(item.image)
                        .fitCenter()
                        .into(imageViewCourseImage)
                }
            }
            else {
                itemBinding.apply {
                    imageViewCourseImage.visibility = View.GONE
                    linearLayoutCourseTitle.visibility = View.VISIBLE
                    textViewCourseTitle.text = item.text
                }
            }

        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ModelAdsItem>(){
        override fun areItemsTheSame(
            oldItem: ModelAdsItem,
            newItem: ModelAdsItem
        ): Boolean {
            // Rows are the same course when their ids match.
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(
            oldItem: ModelAdsItem,
            newItem: ModelAdsItem
        ): Boolean {
            // Relies on ModelAdsItem's equals to decide whether a row must be rebound.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder to choose which binding to
         * inflate.
         */
        const val VIEW_TYPE_DEFAULT = 1
        const val VIEW_TYPE_BUY_COURSE = 2
    }

    interface ClickListener{
        fun onClick(item: ModelAdsItem)
        fun onClickBuy()
    }

}
