/*
 * Lets the user pick a course and then a year group for a chosen curriculum, either to log in for
 * the first time or to change course when an access token already exists. The view model supplies
 * the course list on every resume and the year groups after a curriculum tap, and the observers
 * set up in onCreate turn those emissions into adapter updates or navigation. On fixed-drawer
 * layouts the year groups go to an embedded CourseFragment whose submit callback calls freeLogin
 * or changeCourse. On other layouts they are handed to CoursesActivity. The clicked curriculum is
 * kept in a field and in the saved state, so a later submit can send it.
 */
package com.galvovio.gradeplus_teach.ui.course_selection

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.ActivityCourseSelectionBinding
import com.galvovio.gradeplus_teach.models.StringArrayModel
import com.galvovio.gradeplus_teach.models.StringSelectedModel
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourseSelectionActivity : Hilt_CourseSelectionActivity() {

    /**
     * Whether this holds an access token decides the screen title and whether a year-group submit
     * logs in or changes course.
     */
    @Inject
    lateinit var myPrefs: SharedPrefs

    private lateinit var binding: ActivityCourseSelectionBinding
    private val courseSelectionViewModel: CourseSelectionViewModel by viewModels()
    private lateinit var adapterCoursesCurr: AdapterCourseCurr
    /**
     * Last curriculum tapped; it is sent along with the chosen year group and restored after
     * recreation.
     */
    private var curriculum: String? = null
    private var userPhone: String? = null
    private var userOtp: String? = null
    /**
     * Index of the highlighted course row, or null when none is highlighted; it is recomputed from
     * every new course list.
     */
    private var selectedCoursePosition: Int? = null
    private var extras: Bundle? = null
    /**
     * Only initialised when R.bool.isDrawerFixed is true, and only read under that same check.
     */
    private lateinit var courseFragmentInstance: CourseFragment

    /**
     * Reloads the list on every resume, so returning from another screen refreshes the courses and
     * their selection.
     */
    override fun onResume() {
        // Invoke Courses on Resume
        courseSelectionViewModel.getCourseCurrList(this)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Support Action Bar
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title =
                if (myPrefs.getAccessToken().isNullOrBlank()) "Select Your Course" else "Change Course"
        }

        extras = intent.extras
        // The picked curriculum outlives a recreation, as the year groups shown for it do.
        curriculum = savedInstanceState?.getString("curriculum")
        // Getting User Details
        extras?.let {
            userPhone = it.getString("phone")
            userOtp = it.getString("otp")
        }
        setupObservers()

        // Setting Up Curriculum RecyclerView
        adapterCoursesCurr =
            AdapterCourseCurr(courseClickListener = object : AdapterCourseCurr.ClickListener {
                override fun onCourseClicked(
                    position: Int,
                    stringArrayModel: StringArrayModel
                ) {

                    // Clears the old highlight first. With row 2 selected, tapping row 5 unselects
                    // row 2, selects row 5 and stores 5. Tapping row 5 again unselects it and
                    // stores null, so a second tap toggles the row off.
                    selectedCoursePosition?.let {
                        adapterCoursesCurr.currentList[it].isSelected = false
                        adapterCoursesCurr.notifyItemChanged(it)
                    }
                    stringArrayModel.isSelected = selectedCoursePosition == null || selectedCoursePosition != position
                    selectedCoursePosition = if (selectedCoursePosition == null || selectedCoursePosition != position) position else null
                    adapterCoursesCurr.notifyItemChanged(position)
                }
            }, curriculumClickListener = object : AdapterCurriculum.ClickListener {
                override fun onCurriculumClicked(
                    position: Int,
                    stringSelectedModel: StringSelectedModel
                ) {
                    // Stored before the year-group request so that a later submit can include it.
                    curriculum = stringSelectedModel.string

                    // Invoking Year Groups
                    courseSelectionViewModel.getYearGroups(
                        this@CourseSelectionActivity, stringSelectedModel.string
                    )
                }
            })
        binding.apply {
            lifecycleOwner = this@CourseSelectionActivity
            adapter = adapterCoursesCurr
        }

        // On layouts with a fixed drawer the year groups are shown in an embedded Course Fragment
        if (resources.getBoolean(R.bool.isDrawerFixed)) {
            courseFragmentInstance = CourseFragment.newInstance(object :
                CourseFragment.YearGroupListener {
                override fun onYearGroupSelected(
                    position: Int, stringSelectedModel: StringSelectedModel
                ) {
                }

                override fun onYearGroupSubmit(
                    position: Int, stringSelectedModel: StringSelectedModel
                ) {
                    // With no token this is a first login, and the phone and otp from the
                    // launching intent are sent with the device id and curriculum.
                    if (myPrefs.getAccessToken().isNullOrBlank()) {
                        val jsonObject = JsonObject().apply {
                            addProperty("deviceId", Utils.getUniqueId(this@CourseSelectionActivity))
                            addProperty("phone", userPhone)
                            addProperty("otp", userOtp)
                            addProperty("curr", curriculum)
                            addProperty("currYear", stringSelectedModel.string)
                            addProperty("appName", getString(R.string.app_name))
                        }
                        // Hit the Login API
                        courseSelectionViewModel.freeLogin(
                            this@CourseSelectionActivity, jsonObject
                        )
                    } else {
                        // With a token the course is changed using the curriculum stored by the
                        // last curriculum tap.
                        courseSelectionViewModel.changeCourse(
                            this@CourseSelectionActivity, curriculum!!, stringSelectedModel.string
                        )
                    }
                }
            })
            // Adding fragment
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainerViewCourse?.id!!, courseFragmentInstance).commit()
        }
    }

    private fun setupObservers() {
        // Any non-null user details, from either login or a course change, move on to
        // MainActivity.
        courseSelectionViewModel.userDetails.observe(this) {
            if (it != null) {
                Utils.startNewActivity(this@CourseSelectionActivity, MainActivity::class.java)
            }
        }

        courseSelectionViewModel.courseCurrList.observe(this) {
            // indexOfFirst gives -1 when nothing is selected, and takeIf turns that into null. For
            // example, flags [false, true, false] give 1, and all false give null.
            selectedCoursePosition =
                it?.indexOfFirst { model -> model.isSelected }?.takeIf { index -> index >= 0 }
            adapterCoursesCurr.submitList(it)
        }

        // A null value shows the empty image and hides the year-group container; a non-null value
        // does the opposite.
        courseSelectionViewModel.yearGroups.observe(this) {
            if (it != null) {
                binding.imageViewEmptyView?.visibility = View.GONE
                binding.fragmentContainerViewCourse?.visibility = View.VISIBLE
            } else {
                binding.imageViewEmptyView?.visibility = View.VISIBLE
                binding.fragmentContainerViewCourse?.visibility = View.GONE
            }

            if (resources.getBoolean(R.bool.isDrawerFixed)) {
                // A null value clears the fragment's adapter, so an old curriculum's year groups
                // are not left on screen.
                courseFragmentInstance.setAdapter(
                    if (it != null) getYearGroupsAdapter(it.data) else null
                )
            } else if (it != null) {
                // For Smaller Devices, that is a phone or a smaller Tablet device.
                (extras ?: Bundle()).apply {
                    putString("curriculum", curriculum)
                    putParcelable("courses_list", it)

                    // start the courses Activity
                    Utils.startActivity(
                        this@CourseSelectionActivity, CoursesActivity::class.java, this
                    )
                }
                // Consumed, so a recreated screen does not start the courses screen again.
                courseSelectionViewModel.yearGroups.value = null
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate; a curriculum of null is simply stored as null.
        outState.putString("curriculum", curriculum)
    }

    /**
     * Wraps each year-group string in a StringSelectedModel and builds a fresh adapter for every
     * emission.
     */
    private fun getYearGroupsAdapter(yearGroups: List<String>): AdapterYearGroups {
        val arrayList = ArrayList<StringSelectedModel>()
        for (yearGroup in yearGroups) {
            arrayList.add(StringSelectedModel(yearGroup))
        }

        val adapterYearGroups = AdapterYearGroups()
        adapterYearGroups.submitList(arrayList)
        return adapterYearGroups
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the action-bar up arrow enabled in onCreate, and it is routed to the
        // back dispatcher; any other item returns false.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return false
    }
}
