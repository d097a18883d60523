/*
 * Shows one course series, identified by a "series_id" extra, and lets the user open its test
 * series and lecture schedules, download attachments and start payment. onCreate reads the id,
 * sets up the up and back handling, builds the adapters and starts observing the view model. It
 * then attaches a WebViewFragment or reuses one already in the container, and requests the
 * details. Each details value is stored in modelCourseSeries, which the click listeners read
 * later, and it fills the web view, the lists and the buy button. Coming back from PaymentActivity
 * requests the details again, so the purchase state is refreshed.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.ActivityCourseDetailsBinding
import com.galvovio.gradeplus_teach.models.ModelCourseSeries
import com.galvovio.gradeplus_teach.ui.calendar.AdapterFilePreview
import com.galvovio.gradeplus_teach.ui.payment.PaymentActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewFragment
import com.galvovio.gradeplus_teach.utils.AdapterDataResponse
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourseDetailsActivity : Hilt_CourseDetailsActivity() {

    /**
     * With LazyThreadSafetyMode.NONE the binding is inflated, without locking, on first access;
     * setContentView is that first access, and it runs on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCourseDetailsBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var myPrefs: SharedPrefs

    /**
     * Stays null if the extra is missing, and callCourseDetailsApi then throws on the !! in that
     * case.
     */
    private var seriesId: String? = null
    private var adapterLectureSchedules: AdapterDataResponse? = null
    private var adapterFilePreview: AdapterFilePreview? = null
    private val courseDetailsViewModel: CourseDetailsViewModel by viewModels()

    private val fileDownloadViewModel: FileDownloadViewModel by viewModels()
    private lateinit var webViewFragmentInstance: WebViewFragment
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Null until the first details arrive, so both click listeners do nothing before then because
     * of their ?.let.
     */
    private var modelCourseSeries: ModelCourseSeries? = null
    private var adapterTeacherProfile: AdapterTeacherProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            // The key must match the one written by getIntent in the companion object.
            seriesId = extras.getString("series_id")
        }
        supportActionBar?.apply {
            title = "Course Details"
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // No items are inflated; the only handling is the up arrow, which goes through the back
        // dispatcher and so reaches the callback below that finishes the activity.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        onBackPressedDispatcher.onBackPressed()
                        true
                    }

                    else -> false
                }
            }
        })
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // Gives the layout's binding expressions a lifecycle, so values they read from viewModel
        // can update with this activity.
        binding.lifecycleOwner = this
        binding.viewModel = courseDetailsViewModel

        initUI()
        initObservers()
        // After recreation the fragment manager has already restored the fragment into the
        // container, so it is reused here instead of adding a second one.
        val restoredFragment = supportFragmentManager
            .findFragmentById(binding.fragmentContainerViewCourseDetails.id) as? WebViewFragment
        webViewFragmentInstance = restoredFragment ?: WebViewFragment.newInstance(
            "Course Details",
            "",
            false
        )
        if (restoredFragment == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainerViewCourseDetails.id, webViewFragmentInstance).commit()
        }



        // Reload the course details after returning from the payment screen
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Runs for every result, including a cancelled payment, so the details are always
                // fetched again.
                callCourseDetailsApi()
            }
        // Opens the test series only when both the course and its testSeries are loaded; the
        // purchase flag is true only when alreadyPurchased is exactly "1".
        binding.linearLayoutTestSeries.setOnClickListener {
            modelCourseSeries?.let { modelCourseSeries ->
                modelCourseSeries.testSeries?.let { testSeries ->
                    startActivity(
                        CourseTestSeriesActivity.getCourseTestActivity(
                            this,
                            modelCourseSeries.alreadyPurchased == "1",
                            testSeries
                        )
                    )
                }
            }
        }
        // Any alreadyPurchased value other than "1", null included, leads to payment; the result
        // comes back to the launcher registered above.
        binding.buttonCourseBuyNow.setOnClickListener {
            modelCourseSeries?.let { modelCourseSeries ->
                if (modelCourseSeries.alreadyPurchased == "1") {
                    Toast.makeText(
                        this,
                        "${modelCourseSeries.module} Already Purchased",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val intent = PaymentActivity.getPaymentIntent(
                        this,
                        modelCourseSeries.id,
                        modelCourseSeries.module
                    )
                    activityResultLauncher.launch(intent)
                }
            }
        }
        callCourseDetailsApi()
    }


    private fun callCourseDetailsApi() {
        // Works only when the intent carried a series id; a missing id throws here.
        courseDetailsViewModel.getCourseDetails(this, seriesId!!)
    }

    private fun initUI() {

        adapterTeacherProfile = AdapterTeacherProfile(this)
        binding.recyclerViewTeacherProfiles.adapter = adapterTeacherProfile



        // The !! calls hold because submitList is only called from the observer after
        // modelCourseSeries is set, and the list it gets has entries with a null response filtered
        // out.
        adapterLectureSchedules =
            AdapterDataResponse(this, AdapterDataResponse.DISPLAY.DISPLAY_DATA) { dataResponseModel ->
                startActivity(
                    CourseLectureSchedulesActivity.getLectureSchedulesIntent(
                        this,
                        dataResponseModel.response!!, modelCourseSeries!!.alreadyPurchased == "1"
                    )

                )
            }
        binding.recyclerViewLectureSchedules.adapter = adapterLectureSchedules

        adapterFilePreview =
            AdapterFilePreview(this, FileUtils.FILE_DIR_EVENTS, false, object :
                AdapterFilePreview.AdapterFilePreviewCallback {

                override fun downloadFile(imageView: ImageView, file_url: String) {
                    // Each progress emission first resets the image to the progress animation. At
                    // 100 that image is replaced by the document icon and a toast is shown; null
                    // values only leave the animation.
                    fileDownloadViewModel.downloadFile(
                        this@CourseDetailsActivity,
                        FileUtils.FILE_DIR_EVENTS,
                        file_url
                    ).observe(this@CourseDetailsActivity) {
                        imageView.setImageResource(R.drawable.image_progress_animation)
                        if (it != null) {
                            if (it == 100) {
                                Toast.makeText(
                                    this@CourseDetailsActivity,
                                    "File Downloaded",
                                    Toast.LENGTH_SHORT
                                ).show()
                                imageView.setImageResource(R.drawable.ic_document)
                            }

                        }
                    }
                }

                override fun deleteFile(position: Int, file_url: String) {

                }
            })

        binding.recyclerViewCourseAttachments.adapter = adapterFilePreview
    }


    private fun initObservers() {
        courseDetailsViewModel.courseDetails.observe(this) {
            // Null values are ignored, so the screen keeps whatever the last non-null details
            // showed.
            if (it == null) {
                return@observe
            }
            this.modelCourseSeries = it
            // The weblink is a path appended to RetrofitApiClient.BASE_URL, not a full URL.
            webViewFragmentInstance.reloadUrl(RetrofitApiClient.BASE_URL + it.weblink)

            adapterTeacherProfile?.submitList(it.moderators)
            if (it.schedules.isNullOrEmpty()) {
                binding.textView13.visibility = View.GONE
                binding.recyclerViewLectureSchedules.visibility = View.GONE
            } else {
                // Drops null entries and entries without a response, since the item click
                // dereferences response with !!.
                adapterLectureSchedules?.submitList(it.schedules?.filter { model ->
                    model != null && model.response != null
                })
            }

            if (it.testSeries == null) {
                binding.textViewTestSeriesHeading.visibility = View.GONE
                binding.linearLayoutTestSeries.visibility = View.GONE
            } else {
                binding.textViewTestSeriesTitle.text = it.testSeries?.data
            }

            // For example, docs "a.pdf#@#b.pdf" is split into "a.pdf" and "b.pdf", giving two
            // attachment rows; blank or null docs hide the section instead.
            if (it.docs.isNullOrBlank()) {
                binding.textView14.visibility = View.GONE
                binding.recyclerViewCourseAttachments.visibility = View.GONE
            } else {
                // Attachment URLs are joined with "#@#"
                adapterFilePreview?.submitList(it.docs.split("#@#"))
            }
            // With a price of 499 the text reads "Buy Now @ ₹ 499". A purchased course only dims
            // the button to half alpha, and it stays clickable; its click shows the toast.
            if (it.alreadyPurchased != "1") {
                binding.buttonCourseBuyNow.text =
                    "Buy Now @ ₹ ${it.price}"
                binding.buttonCourseBuyNow.alpha = 1f
            } else {
                binding.buttonCourseBuyNow.text = "${it.module} Already Purchased"
                binding.buttonCourseBuyNow.alpha = 0.5f

            }
        }
    }


    companion object {
        /**
         * Writes the "series_id" extra that onCreate reads back into seriesId.
         */
        fun getIntent(mContext: Context, seriesId: String): Intent {
            return Intent(mContext, CourseDetailsActivity::class.java).putExtra("series_id", seriesId)
        }
    }
}
