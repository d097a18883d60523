/*
 * Lets a user pick one year group from a list passed in the launching intent, then either logs in
 * or switches course with it. onCreate reads the phone, OTP, curriculum and year-group list from
 * the extras, and with no usable list it finishes at once. Otherwise the strings are wrapped for
 * an adapter whose selected-position LiveData drives the submit button, and a button tap hands the
 * chosen item to a single listener object. That listener calls freeLogin or changeCourse on the
 * view model. Once the view model publishes non-null user details, the activity opens
 * MainActivity.
 */
package com.galvovio.gradeplus_teach.ui.course_selection

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.gson.JsonObject
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.ActivityCoursesBinding
import com.galvovio.gradeplus_teach.models.StringArrayModel
import com.galvovio.gradeplus_teach.models.StringSelectedModel
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoursesActivity : Hilt_CoursesActivity() {
    private lateinit var binding: ActivityCoursesBinding

    private val courseSelectionViewModel: CourseSelectionViewModel by viewModels()
    @Inject lateinit var myPrefs: SharedPrefs
    /**
     * Filled only from intent extras in onCreate and later sent in the login request body.
     */
    private var userPhone: String? = null
    private var userOtp: String? = null
    private var curriculum: String? = null
    /**
     * Stays null unless the parcelled list has at least one entry, so an empty list and a missing
     * one both lead to finish().
     */
    private var yearGroupsList: List<String>? = null

    private lateinit var yearGroupAdapter: AdapterYearGroups
    /**
     * Assigned in onCreate before the adapter's selection observer is registered; both the button
     * and that observer call through it.
     */
    private lateinit var yearGroupListener: CourseFragment.YearGroupListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoursesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        intent.extras?.let {
            userPhone = it.getString("phone")
            userOtp = it.getString("otp")
            curriculum = it.getString("curriculum")
            it.getParcelable<StringArrayModel>("courses_list")?.let { value ->
                if (value.data.isNotEmpty()) {
                    yearGroupsList = value.data
                }
            }
        }
        if (!yearGroupsList.isNullOrEmpty()) {
            // yearGroupAdapter is assigned further down in onCreate, but a tap can only arrive
            // after onCreate returns. A null selection makes the tap do nothing.
            binding.floatingActionButton2.setOnClickListener {
                val selectedPosition = yearGroupAdapter.selectedPos.value
                if (selectedPosition != null) {
                    val yearGroup = yearGroupAdapter.currentList[selectedPosition]
                    if (yearGroup != null) {
                        yearGroupListener.onYearGroupSubmit(selectedPosition, yearGroup)
                    }
                }
            }
            // Non-null user details from either freeLogin or changeCourse move the user on to
            // MainActivity.
            courseSelectionViewModel.userDetails.observe(this) {
                if (it != null) Utils.startNewActivity(this, MainActivity::class.java)
            }
            yearGroupListener = object : CourseFragment.YearGroupListener {
                override fun onYearGroupSelected(
                    position: Int,
                    stringSelectedModel: StringSelectedModel
                ) {
                    // Only position 0 hides the button here, and the selection observer below sets
                    // it visible right after this call returns.
                    binding.floatingActionButton2.visibility = if (position > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                override fun onYearGroupSubmit(
                    position: Int,
                    stringSelectedModel: StringSelectedModel
                ) {
                    // not logged in yet: log in with the chosen year group, otherwise change course
                    val token = myPrefs.accessToken
                    if (token.isNullOrBlank()) {
                        // The request body pairs the phone and OTP with a device id, the
                        // curriculum, the chosen year group's string as currYear and the app name;
                        // Gson stores null extras as JSON nulls.
                        val values = JsonObject()
                        values.addProperty("deviceId", Utils.getUniqueId(this@CoursesActivity))
                        values.addProperty("phone", userPhone)
                        values.addProperty("otp", userOtp)
                        values.addProperty("curr", curriculum)
                        values.addProperty("currYear", stringSelectedModel.string)
                        values.addProperty("appName", getString(R.string.app_name))
                        courseSelectionViewModel.freeLogin(this@CoursesActivity, values)
                    } else {
                        // Sends the curriculum from the extras together with the selected year
                        // group's string.
                        courseSelectionViewModel.changeCourse(this@CoursesActivity, curriculum!!, stringSelectedModel.string)
                    }
                }

            }
            // The enclosing emptiness check means the list is non-null at this point.
            yearGroupAdapter = getYearGroupsAdapter(yearGroupsList!!)
            // A null position hides the submit button; otherwise the item at that position goes to
            // the listener and the button is shown.
            yearGroupAdapter.selectedPos.observe(this) {
                if (it == null) {
                    //hide button
                    binding.floatingActionButton2.isVisible = false
                    return@observe
                }
                val yearGroupList = yearGroupAdapter.currentList
                if (yearGroupList.size >= it) {
                    yearGroupListener.onYearGroupSelected(
                        it,
                        yearGroupList[it]
                    )
                    binding.floatingActionButton2.isVisible = true
                }
            }
            binding.recyclerViewCourseSelection.adapter = yearGroupAdapter
        } else {
            finish()
        }
    }

    /**
     * Wraps each string in a StringSelectedModel, keeping the incoming order, and submits the
     * result to a new adapter; an empty input gives an empty list.
     */
    private fun getYearGroupsAdapter(yearGroups: List<String>): AdapterYearGroups {
        val yearGroupsSelected: MutableList<StringSelectedModel> = ArrayList()
        for (model in yearGroups) {
            yearGroupsSelected.add(StringSelectedModel(model))
        }
        val stringAdapter = AdapterYearGroups()
        stringAdapter.submitList(yearGroupsSelected)
        return stringAdapter
    }

    /**
     * The toolbar's up arrow acts like the system back action; any other item returns false
     * without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this@CoursesActivity.onBackPressedDispatcher.onBackPressed()
            return true
        }
        return false
    }
}
