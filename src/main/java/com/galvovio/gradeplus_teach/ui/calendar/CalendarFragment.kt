/*
 * Shows a month grid through AdapterCalendarMonthly and keeps the selected date in the
 * activity-scoped MeetingViewModel. The view model must already hold a date before the view is
 * created, because the adapter needs a non-null date. The arrows shift the local selectedDate by a
 * month and request that month's data. The observer then feeds the resulting list to the adapter
 * and rewrites the header. A date tap writes back to the view model, which lets CalendarActivity
 * load meetings.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.galvovio.gradeplus_teach.databinding.FragmentCalendarBinding
import com.galvovio.gradeplus_teach.models.ModelCalendarNew
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CalendarFragment {
            return CalendarFragment()
        }
    }

    private val meetingViewModel: MeetingViewModel by activityViewModels()

    private var _binding: FragmentCalendarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The anchor for the month on screen: the arrows move it and date taps overwrite it.
     */
    private var selectedDate: LocalDate? = null
    private lateinit var monthYearText: TextView

    private var calendarDatesList: List<ModelCalendarNew>? = null

    /**
     * Last date a load was requested for; it lives on the fragment, so it outlasts view
     * recreation.
     */
    private var loadedMonthDate: LocalDate? = null

    private lateinit var calendarAdapter: AdapterCalendarMonthly

    private lateinit var mContext: Context


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mContext = requireContext()
        monthYearText = binding.textViewCalendarCurrentMonth

        selectedDate = meetingViewModel.userSelectedDate.value


        calendarAdapter = AdapterCalendarMonthly(
            mContext,
            calendarDatesList,
            selectedDate!!,


            object : AdapterCalendarMonthly.AdapterCalendarListener {
                // Updates three places in turn: the local anchor, the shared LiveData (which
                // triggers the activity's meeting load) and the adapter's highlight.
                override fun onDateSelected(selectedDate: LocalDate?) {

                    this@CalendarFragment.selectedDate = selectedDate
                    meetingViewModel.userSelectedDate.value = selectedDate


                    calendarAdapter.setUserSelectedDate(selectedDate)
                }
            })

        binding.calendarRecyclerView.setHasFixedSize(true)
        binding.calendarRecyclerView.adapter = calendarAdapter

        // The header comes from selectedDate, not from the list, so it follows the arrows once the
        // new month's data arrives.
        meetingViewModel.calendarMonthlyList.observe(viewLifecycleOwner) { newList ->
            calendarAdapter.setData(selectedDate!!, newList?.filterNotNull())
            monthYearText.text = Utils.monthYearFromDate(selectedDate!!)
        }

        // Skips the load when the shared view model already holds this month, for example after
        // returning from the back stack.
        if (meetingViewModel.calendarMonthlyList.value.isNullOrEmpty() ||
            loadedMonthDate?.withDayOfMonth(1) != selectedDate?.withDayOfMonth(1)
        ) {
            // On a fresh fragment loadedMonthDate is null, so the comparison is null against a
            // date and the load runs even when the list is populated.
            loadMonthData()
        }

        binding.imageViewCalendarNextMonth.setOnClickListener {
            // plusMonths clamps the day, so day 31 becomes day 30 in a 30-day month.
            selectedDate = selectedDate?.plusMonths(1)
            loadMonthData()
        }

        binding.imageViewCalendarPreviousMonth.setOnClickListener {
            selectedDate = selectedDate?.minusMonths(1)
            loadMonthData()
        }

    }

    private fun loadMonthData() {
        // Recorded before the request so a later onViewCreated sees this month as already
        // requested.
        loadedMonthDate = selectedDate
        meetingViewModel.getMonthlyCalendar(mContext, selectedDate)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
