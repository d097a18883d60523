/*
 * Hosts the monthly calendar and the meeting list, both driven by the activity-scoped
 * MeetingViewModel that the fragments share. When the isDrawerFixed resource is true, both
 * fragments sit side by side and each date change reloads meetings in place. Otherwise the
 * calendar fills the screen, and a date change loads meetings and stacks the meeting fragment over
 * the calendar with a back stack entry. The isInitialValue flag swallows the first date emission
 * in that case, so the list does not cover the calendar at start.
 */
package com.galvovio.gradeplus_teach.ui.calendar

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ActivityCalendarBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity() {

    @Inject
    lateinit var roomUtils: RoomUtils


    /**
     * Inflated on first access in onCreate on the main thread, so no synchronisation is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCalendarBinding.inflate(layoutInflater)
    }


    /**
     * Same instance that the fragments reach through activityViewModels, so a date tapped in
     * CalendarFragment reaches the observer below.
     */
    private val meetingViewModel: MeetingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        supportActionBar?.apply {
            title = "Meetings"
            elevation = 0F
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainerViewCalendar.id, calendarFragment)
            .commit()

        // The meetings container binding is nullable because the view exists only in some layout
        // variants; this branch relies on the fixed-drawer variant including it.
        if (resources.getBoolean(R.bool.isDrawerFixed)) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainerViewMeetings!!.id, meetingFragment).commit()
        }

        scheduleWithCoroutine()
    }

    private var calendarFragmentField: CalendarFragment? = null
    /**
     * Created once per activity instance and reused for every transaction.
     */
    private val calendarFragment: CalendarFragment
        get() {
            if (calendarFragmentField == null) {
                calendarFragmentField = CalendarFragment.newInstance()
            }
            return calendarFragmentField!!
        }


    private var meetingFragmentField: MeetingFragment? = null
    private val meetingFragment: MeetingFragment
        get() {
            if (meetingFragmentField == null) {
                meetingFragmentField = MeetingFragment.newInstance()
            }
            return meetingFragmentField!!
        }

    private fun scheduleWithCoroutine() {

        // LiveData delivers its current value as soon as the observer becomes active, so the first
        // callback carries the date already held, not a user tap.
        meetingViewModel.userSelectedDate.observe(this) { localDate ->
            val isFixedLayout = resources.getBoolean(R.bool.isDrawerFixed)

            // On narrow layouts that first delivery is consumed; on wide layouts the visible list
            // needs meetings for the initial date, so it loads at once.
            if (!isFixedLayout && meetingViewModel.isInitialValue.value == true) {
                meetingViewModel.isInitialValue.value = false
                return@observe
            } else {
                meetingViewModel.isInitialValue.value = false
            }

            // LocalDate.toString yields the ISO yyyy-MM-dd form.
            meetingViewModel.getMeetings(this, localDate.toString())

            // Uses add rather than replace so the calendar stays beneath, and Back or Up pops back
            // to it.
            if (!isFixedLayout) {
                supportFragmentManager.beginTransaction()
                    .add(binding.fragmentContainerViewCalendar.id, meetingFragment)
                    .addToBackStack("calendar")
                    .commit()
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routes Up through the back dispatcher, so it pops a stacked meeting list before
            // finishing the activity.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
