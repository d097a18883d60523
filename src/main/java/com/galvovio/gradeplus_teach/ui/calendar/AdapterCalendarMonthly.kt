/*
 * Shows one month of days as a grid of cells, built from a list of `ModelCalendarNew` entries.
 * Each entry's "yyyy-MM-dd" date string is parsed into a `LocalDate`. Cells whose month differs
 * from the selected date's month are disabled and greyed. In-month cells get meeting and absence
 * badges and a tinted background. The tint depends on holiday, selection and today, in that order
 * of precedence. Each holder keeps the date it last bound, and a tap reports that date to the
 * listener. Callers push new data or a new selection through `setData` or `setUserSelectedDate`,
 * and both rebind every row.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.LayoutCustomCalendarDayBinding
import com.galvovio.gradeplus_teach.models.ModelCalendarNew
import com.galvovio.gradeplus_teach.utils.Utils

import java.time.LocalDate

class AdapterCalendarMonthly(
    private val mContext: Context,
    private var calendarDatesList: List<ModelCalendarNew>?,
    private var selectedDate: LocalDate,
    private val listener: AdapterCalendarListener
) :
    RecyclerView.Adapter<AdapterCalendarMonthly.CalendarViewHolder>() {

    /**
     * Replaces the selection and the day list together. The selection also decides which month's
     * cells are enabled, so every row is rebound.
     */
    fun setData(selectedDate: LocalDate, calendarDatesList: List<ModelCalendarNew>?) {
        this.selectedDate = selectedDate
        this.calendarDatesList = calendarDatesList
        notifyDataSetChanged()
    }

    /**
     * Moves only the highlight and keeps the day list. A full rebind is used because both the
     * previously selected cell and the new one must be repainted.
     */
    fun setUserSelectedDate(selectedDate: LocalDate?) {
        this.selectedDate = selectedDate!!
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val layoutInflater = LayoutInflater.from(mContext)
        val itemBinding =
            LayoutCustomCalendarDayBinding.inflate(layoutInflater, parent, false)
        return CalendarViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val modelCalendar: ModelCalendarNew? = calendarDatesList?.get(position)
        if (modelCalendar == null) {
            return
        }
        // The string is parsed with the "yyyy-MM-dd" pattern, and only its day of month is shown
        // as the cell text.
        val localDate: LocalDate = Utils.getLocalTimestamp(modelCalendar.date, "yyyy-MM-dd").toLocalDate()
        // The click listener attached once in init reads this field at tap time, so it reports the
        // date of the row the holder currently shows.
        holder.newSelectedDate = localDate
        // Holders are recycled, so every visual property is reset here first. Without this, a
        // badge, tint or disabled state from an earlier day would stay on the reused cell.
        holder.calendarCell.isEnabled = true
        holder.calendarCell.background = null
        holder.eventBadge.visibility = View.GONE
        holder.eventBadge.imageTintList = null
        holder.eventBadge.setImageResource(R.drawable.back_circle_gray)
        holder.textviewDayDisplay.setTextColor(
            Utils.getColor(mContext, R.color.colorBlack)
        )
        holder.textviewDayDisplay.text = localDate.dayOfMonth.toString()

        // Only month numbers are compared. The leading and trailing days of neighbouring months in
        // the grid take the disabled branch.
        val isSelectedMonth = selectedDate.getMonthValue() == localDate.getMonthValue()

        if (!isSelectedMonth) {
            holder.calendarCell.isEnabled = false
            holder.textviewDayDisplay.setTextColor(
                Utils.getColor(mContext, R.color.textColorDefault)
            )
        } else {

            // Any positive meeting count shows the badge with the grey circle image set during the
            // reset.
            if (Integer.parseInt(modelCalendar.isMeetings) > 0) {
                holder.eventBadge.visibility = View.VISIBLE
            }

            // An absence replaces the badge image chosen above. "WORK FROM HOME" and "BUSINESS"
            // share the briefcase icon, and unknown types fall back to the calendar icon.
            if (Integer.parseInt(modelCalendar.isAbsence) == 1) {
                when (modelCalendar.absenceType) {
                    "WORK FROM HOME" -> {
                        holder.eventBadge.setImageResource(R.drawable.ic_briefcase_24dp)
                    }

                    "BUSINESS" -> {
                        holder.eventBadge.setImageResource(R.drawable.ic_briefcase_24dp)
                    }

                    "SICK" -> {
                        holder.eventBadge.setImageResource(R.drawable.ic_bed_24dp)
                    }

                    "PERSONAL" -> {
                        holder.eventBadge.setImageResource(R.drawable.ic_home_24dp)
                    }

                    else -> {
                        holder.eventBadge.setImageResource(R.drawable.ic_calendar_24dp)
                    }
                }

                // Only "Approved" and "Rejected" tint the icon. Any other status keeps the null
                // tint set during the reset.
                when (modelCalendar.absenceStatus) {
                    "Approved" -> {
                        holder.eventBadge.imageTintList = ColorStateList.valueOf(
                            Utils.getColor(
                                mContext, R.color
                                    .bootstrap_primary
                            )
                        )
                    }

                    "Rejected" -> {
                        holder.eventBadge.imageTintList = ColorStateList.valueOf(
                            Utils.getColor(
                                mContext, R.color
                                    .bootstrap_danger
                            )
                        )
                    }
                }

                holder.eventBadge.visibility = View.VISIBLE
            }


            // Tints below are applied in sequence, so the last matching one wins: holiday, then
            // weekly holiday, then selected, then today. For example, a weekly holiday that is
            // also today ends up with the gradient end tint.
            holder.drawable.setTintList(null)
            if (Integer.parseInt(modelCalendar.isHoliday) == 1) {
                holder.drawable.setTint(
                    Utils.getColor(
                        mContext,
                        R.color.bootstrap_warning_tint
                    )
                )
            }

            // A holiday whose type is "WEEKLY", compared ignoring case, overrides the plain
            // holiday tint set just above.
            if (Integer.parseInt(modelCalendar.isHoliday) == 1 && modelCalendar.holidayType.equals(
                    "WEEKLY",
                    true
                )
            ) {
                holder.drawable.setTint(
                    Utils.getColor(mContext, R.color.colorGrayLight)
                )
            }

            if (selectedDate.toEpochDay() == localDate.toEpochDay()) {
                holder.drawable.setTint(Utils.getColor(mContext, R.color.colorLightBlue))
            }

            if (Utils.isTodayDate(localDate)) {
                holder.drawable.setTint(
                    Utils.getColor(
                        mContext,
                        R.color.colorGradientEndTint
                    )
                )
            }

            // Only in-month cells get the tinted background. Out-of-month cells keep the null
            // background from the reset.
            holder.calendarCell.background = holder.drawable

        }
    }

    /**
     * A null list yields zero rows, so `onBindViewHolder` is not called until a list is set.
     */
    override fun getItemCount(): Int {
        return calendarDatesList?.size ?: 0
    }

    interface AdapterCalendarListener {
        fun onDateSelected(selectedDate: LocalDate?)
    }

    /**
     * Holds the three views of one day cell and the date it currently represents.
     */
    inner class CalendarViewHolder(itemBinding: LayoutCustomCalendarDayBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val textviewDayDisplay: TextView
        val calendarCell: ConstraintLayout
        val eventBadge: ImageView

        var newSelectedDate: LocalDate? = null
        /**
         * `mutate()` gives this holder its own drawable state. Without it, tinting one cell would
         * change every cell that shares the resource.
         */
        var drawable: Drawable =
            Utils.getDrawable(
                mContext,
                R.drawable.background_round_white_drawable
            )!!.mutate()

        /**
         * The click listener is attached once per holder rather than on each bind, because it
         * reads `newSelectedDate` only when tapped.
         */
        init {
            calendarCell = itemBinding.conLayCalendarCell
            textviewDayDisplay = itemBinding.textViewCalendarDate
            eventBadge = itemBinding.imageViewCalendarBadge
            // click listener for every cell
            calendarCell.setOnClickListener { listener.onDateSelected(newSelectedDate) }
        }
    }
}
