/*
 * Shows purchase plans in a RecyclerView and tracks one checked plan position. As a ListAdapter,
 * it uses DiffCallback to compare submitted lists by id and by equality. onCreateViewHolder
 * inflates an item binding, and ViewHolder.bind copies a plan's fields into it, rendering the
 * price and disclaimer as HTML. A tap clears the plan recorded in currentCheckedItemPos, toggles
 * the tapped plan's isSelected flag and reports the plan to the optional PlanClickListener.
 * Selection lives in each plan's isSelected flag, which bind reads back into the checked state.
 */
package com.galvovio.gradeplus_teach.ui.purchase_plan

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemPurchasePlanBinding
import com.galvovio.gradeplus_teach.models.ModelAppPurchasePlan

class AdapterPurchasePlan(
) :
    ListAdapter<ModelAppPurchasePlan, AdapterPurchasePlan.ViewHolder>(DiffCallback) {

    /**
     * used for adapter clicks
     */
    private var planClickListener: PlanClickListener? = null

    /**
     * holds position of checked item
     */
    private var currentCheckedItemPos: Int? = null

    /**
     * Lets the caller pass the click listener; the primary constructor leaves it null, so taps
     * then only change the selection.
     */
    constructor(planClickListener: PlanClickListener) : this() {
        this.planClickListener = planClickListener
    }

    /**
     * holds views or ui components of each item of list
     */
    inner class ViewHolder(private val itemBinding: ItemPurchasePlanBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(modelPlan: ModelAppPurchasePlan) {
            itemBinding.root.isChecked = modelPlan.isSelected
            itemBinding.textViewPlanValidity.text = modelPlan.daysDetails
            itemBinding.textViewPlanPrice.text =
                Html.fromHtml(modelPlan.priceDetails, Html.FROM_HTML_MODE_LEGACY)
            itemBinding.textViewPlanDisclaimer.text =
                Html.fromHtml(modelPlan.disclaimer, Html.FROM_HTML_MODE_LEGACY)
            // The badge is shown only when isMostBought is exactly the string "1"; any other value
            // hides it.
            if (modelPlan.isMostBought != "1") {
                itemBinding.textViewMostBought.visibility = View.GONE
            } else {
                itemBinding.textViewMostBought.visibility = View.VISIBLE
            }
        }

        init {
            itemBinding.root.setOnClickListener {
                // First unchecks the plan at the previously recorded position and redraws that
                // row.
                if (currentCheckedItemPos != null) {
                    var plan = getItem(currentCheckedItemPos!!)
                    plan.isSelected = false
                    notifyItemChanged(currentCheckedItemPos!!)
                }
                // Tapping the row that is already checked leaves it unchecked and clears the
                // record, and the listener is not called.
                if (bindingAdapterPosition == currentCheckedItemPos) {
                    currentCheckedItemPos = null
                } else {
                    val pos = bindingAdapterPosition
                    var plan = getItem(pos)
                    plan?.let {
                        it.isSelected = !it.isSelected
                        // Example: with plan 2 checked, the user taps plan 4; plan 2 is cleared,
                        // plan 4 flips to selected, and currentCheckedItemPos becomes 4.
                        currentCheckedItemPos = if (it.isSelected) pos else null
                    }
                    notifyItemChanged(pos)

                    planClickListener?.let {
                        it.onPlanClicked(
                            getItem(
                                bindingAdapterPosition
                            )
                        )
                    }
                }
            }
        }
    }

    interface PlanClickListener {
        fun onPlanClicked(modelAppPurchasePlan: ModelAppPurchasePlan)
    }

    /**
     * Allows the RecyclerView to determine which items have changed when the [List] of [ModelAppPurchasePlan]
     * has been updated.
     */
    object DiffCallback : DiffUtil.ItemCallback<ModelAppPurchasePlan>() {
        /**
         * Rows are matched by id, and a row counts as unchanged when its model equals the new one,
         * as decided by ModelAppPurchasePlan's equals.
         */
        override fun areItemsTheSame(
            oldItem: ModelAppPurchasePlan,
            newItem: ModelAppPurchasePlan
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ModelAppPurchasePlan,
            newItem: ModelAppPurchasePlan
        ): Boolean = oldItem == newItem
    }

    /**
     * Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            ItemPurchasePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    /**
     * Replaces the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentPlayer = getItem(position)
        holder.bind(currentPlayer)
    }

}
