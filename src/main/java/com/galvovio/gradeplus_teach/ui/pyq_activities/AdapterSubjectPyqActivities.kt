/*
 * Lists subjects as cards for one module, where the module string is fixed at construction and
 * decides both how rows are matched during diffing and the word used in the count label. Each bind
 * sets the subject name and a count text whose number is styled. It also sets a colour and icon
 * looked up by the lowercased subject name. Tapping a card passes the module and that subject to
 * the listener.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvovio.gradeplus_teach.databinding.ItemStudySubjectNewBinding
import com.galvovio.gradeplus_teach.models.ModelActivitySubject
import com.galvovio.gradeplus_teach.utils.Utils

class AdapterSubjectPyqActivities(
    private val module: String,
    private val activitiesSubjectClickListener: ActivitiesSubjectClickListener
) : ListAdapter<ModelActivitySubject, AdapterSubjectPyqActivities.ViewHolder>(
    DiffCallback(module)
) {

    /**
     * Receives the same module string as the adapter, so the diffing rules always match the module
     * the adapter was built for.
     */
    class DiffCallback(private val module: String) :
        DiffUtil.ItemCallback<ModelActivitySubject>() {
        override fun areItemsTheSame(
            oldItem: ModelActivitySubject,
            newItem: ModelActivitySubject
        ): Boolean {
            return if (module == "activity_module") {
                //in the activity module, items are matched by subject only
                oldItem.subject == newItem.subject
            } else {
                // Any module other than "activity_module" needs both idSubject and idCurr to
                // match, so the same subject under another curriculum is treated as a separate
                // row.
                oldItem.idSubject == newItem.idSubject && oldItem.idCurr == newItem.idCurr
            }

        }

        override fun areContentsTheSame(
            oldItem: ModelActivitySubject,
            newItem: ModelActivitySubject
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemStudySubjectNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val itemBinding: ItemStudySubjectNewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.cardViewStudySubject.setOnClickListener {
                // The position is read once so that the check and getItem see the same value.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                activitiesSubjectClickListener.onSubjectClicked(
                    module,
                    getItem(position)
                )
            }
        }

        fun bind(modelActivitySubject: ModelActivitySubject) {
            itemBinding.apply {
                textViewSubject.text = modelActivitySubject.subject
                textViewChapters.text = spanChaptersText(modelActivitySubject.totalChapters)
                // Subjects missing from either map fall back to its "default" entry. The !! throws
                // if a map has no "default" key.
                val color = Utils.subjectColorMap[modelActivitySubject.subject.lowercase()]
                    ?: Utils.subjectColorMap["default"]!!
                val subjectIcon = Utils.subjectIconMap[modelActivitySubject.subject.lowercase()]
                    ?: Utils.subjectIconMap["default"]!!
                cardViewStudySubject.setDoodleColorAndDrawable(color, subjectIcon)
            }
        }

        /**
         * Builds "<count> <label>", then enlarges the number by 1.2x and makes it black. For
         * example, a count of 12 in "pyq_module" gives "12 Test Papers". Here indexOf returns 3,
         * minus 1 gives 2, so the span covers "12". Every other module uses "Activities".
         */
        private fun spanChaptersText(totalChapters: Int): SpannableStringBuilder {
            val textVal =
                if (module == "pyq_module") "Test Papers" else "Activities"
            val spanString =
                "$totalChapters $textVal"
            val span = SpannableStringBuilder(spanString)
            span.setSpan(
                RelativeSizeSpan(1.2f),
                0,
                spanString.indexOf(textVal) - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0,
                spanString.indexOf(textVal) - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return span
        }
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda.
     */
    fun interface ActivitiesSubjectClickListener {
        fun onSubjectClicked(module: String, modelActivitySubject: ModelActivitySubject)
    }
}
