/*
 * Shows the daily plans in a RecyclerView. ListAdapter diffs each submitted list against the last
 * one using DiffCallback, each row is inflated from its binding layout, and bind passes the plan
 * to the layout's binding variable and applies it at once.
 */
package com.galvovio.gradeplus_teach.ui.study_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudyPlanDailyPlanBinding
import com.galvovio.gradeplus_teach.models.ModelStudyPlanDailyPlan

/**
 * The daily plans of a study plan, one card a day.
 */
class AdapterStudyPlanDailyPlans :
    ListAdapter<ModelStudyPlanDailyPlan, AdapterStudyPlanDailyPlans.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<ModelStudyPlanDailyPlan>() {
        /**
         * Rows are matched by day alone, so two plans with the same day in one list count as the
         * same row, and a plan whose day changes counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: ModelStudyPlanDailyPlan, newItem: ModelStudyPlanDailyPlan) =
            oldItem.day == newItem.day

        /**
         * Uses the model's equals, so a row is redrawn only when equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: ModelStudyPlanDailyPlan, newItem: ModelStudyPlanDailyPlan) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemStudyPlanDailyPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val itemBinding: ItemStudyPlanDailyPlanBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(modelStudyPlanDailyPlan: ModelStudyPlanDailyPlan) {
            itemBinding.modelStudyPlanDailyPlan = modelStudyPlanDailyPlan
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the previous item's values.
            itemBinding.executePendingBindings()
        }
    }
}
