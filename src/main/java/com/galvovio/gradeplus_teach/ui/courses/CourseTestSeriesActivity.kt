/*
 * Shows a paged grid of test papers for one test series and opens a chosen paper in a web view.
 * The companion's intents carry a purchase flag, a series id and a series name. onCreate reads
 * these extras, sets up the toolbar and back handling, builds the paging adapter with a load-state
 * footer, then observes the view model's paged list and submits each page to the adapter. Tapping
 * an item fetches its details and opens a start-test or practice page. Extras must be read before
 * testPapers is first touched, because its lazy initializer unwraps both values with !!.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager

import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ActivityCourseTestSeriesBinding
import com.galvovio.gradeplus_teach.models.DataResponseModel
import com.galvovio.gradeplus_teach.paging.AdapterPagingLoadState
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.ui.worksheet.AdapterWorksheetPaging
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseTestSeriesActivity : Hilt_CourseTestSeriesActivity() {

    @Inject
    lateinit var myPrefs: SharedPrefs

    @Inject
    lateinit var roomUtils: RoomUtils

    private lateinit var adapterPagingLoadState: AdapterPagingLoadState
    private lateinit var adapterWorksheetPaging: AdapterWorksheetPaging

    /**
     * Inflated on first access, which is the setContentView call; thread-safety mode NONE relies
     * on every access happening on the main thread.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityCourseTestSeriesBinding.inflate(
            layoutInflater
        )
    }
    val mContext: Context = this@CourseTestSeriesActivity

    internal val courseSeriesViewModel: CourseSeriesViewModel by viewModels()

    private var coursePurchased: Boolean? = null
    private var testSeriesId: String? = null
    private var testSeriesName: String? = null
    /**
     * Being lazy defers the view model call until the observe call in onCreate, after the extras
     * are read; if no extras bundle arrived, both values stay null and the unwrap throws.
     */
    private val testPapers by lazy { courseSeriesViewModel.getCourseTestPapersList(testSeriesId!!, coursePurchased!!) }

    companion object {
        /**
         * Takes the series id from the model's response field and the name from its data field.
         */
        fun getCourseTestActivity(
            mContext: Context,
            coursePurchased: Boolean,
            modelDataResponse: DataResponseModel
        ): Intent =
            Intent(mContext, CourseTestSeriesActivity::class.java)
                .putExtra("course_purchased", coursePurchased)
                .putExtra("test_series_id", modelDataResponse.response)
                .putExtra("test_series_name", modelDataResponse.data)

        fun getCourseTestActivity(
            mContext: Context,
            coursePurchased: Boolean,
            testSeriesId: String,
            testSeriesName: String,
        ): Intent =
            Intent(mContext, CourseTestSeriesActivity::class.java)
                .putExtra("course_purchased", coursePurchased)
                .putExtra("test_series_id", testSeriesId)
                .putExtra("test_series_name", testSeriesName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent.extras?.let { bundle ->
            coursePurchased = bundle.getBoolean("course_purchased")
            testSeriesId = bundle.getString("test_series_id")
            testSeriesName = bundle.getString("test_series_name")
        }

        supportActionBar?.apply {
            title = "Test Series"
            subtitle = testSeriesName
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The menu adds no items; the provider only routes the toolbar up arrow through the back
        // dispatcher, so it reaches the same callback as a system back press.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return false
            }
        })

        // Replaces the default back behaviour; both system back and the up arrow end up finishing
        // the activity.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        binding.lifecycleOwner = this

        // The retry lambda reads adapterWorksheetPaging, which is assigned just below; this works
        // because the lambda runs only when the footer's retry is triggered.
        adapterPagingLoadState = AdapterPagingLoadState(mContext) { adapterWorksheetPaging.retry() }

        // A purchased course opens any item; otherwise only items whose isPublic equals "1"
        // (case-sensitive) open, and every other item shows the purchase toast.
        adapterWorksheetPaging =
            AdapterWorksheetPaging(mContext, roomUtils) { modelWorksheet ->
                if (coursePurchased == true || modelWorksheet?.isPublic?.equals(
                        "1", false) == true) {
                    // Runs in lifecycleScope, so the detail fetch is cancelled if the activity is
                    // destroyed; null details open nothing.
                    lifecycleScope.launch {
                        val details = courseSeriesViewModel.getTestPaperDetails(
                            mContext, modelWorksheet!!.id
                        )
                        details?.let {
                            // Type "TestPaper" opens the start-test page and any other type opens
                            // the practice page, e.g. id 42 of type TestPaper gives BASE_URL +
                            // "user/starttest.html?idTest=42".
                            val url = if (it.type == "TestPaper") {
                                RetrofitApiClient.BASE_URL + "user/starttest.html?idTest=${it.id}"
                            } else {
                                RetrofitApiClient.BASE_URL + "user/practicetopic.html?idTest=${it.id}"
                            }
                            // The detail's type becomes the web view title, and the last string is
                            // the confirmation text for going back.
                            mContext.startActivity(
                                Utils.getWebViewIntent(
                                    mContext, url,
                                    WebViewActivity.BackNavigation.TOOLBAR_BACK_WITH_TITLE,
                                    details.type,
                                    "All Unsaved Changes Will be Lost, Proceed to go Back?"
                                )
                            )
                        }
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        "Please purchase course to avail access for Test Series.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        // The empty view appears only when refresh has finished, append has reached the end and no
        // items exist; e.g. refresh NotLoading, end reached, itemCount 0 shows "Lectures
        // Unavailable". Any other state, including loading or error, hides all views.
        adapterWorksheetPaging.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                if (adapterWorksheetPaging.itemCount < 1) {
                    binding.recyclerViewCourseTestSeries.showEmptyView("Lectures Unavailable")
                } else binding.recyclerViewCourseTestSeries.hideAllViews()
            } else binding.recyclerViewCourseTestSeries.hideAllViews()
        }

        binding.recyclerViewCourseTestSeries.recyclerView.apply {
            // Uses three columns when the isDrawerFixed resource is true, otherwise one.
            layoutManager = GridLayoutManager(
                mContext,
                if (resources.getBoolean(R.bool.isDrawerFixed)) 3 else 1
            )
            adapter = adapterWorksheetPaging.withLoadStateFooter(adapterPagingLoadState)
        }
        // Uses the non-suspending submitData overload, tied to the activity lifecycle.
        testPapers.observe(this) { pagingData ->
            adapterWorksheetPaging.submitData(
                this@CourseTestSeriesActivity.lifecycle,
                pagingData
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        testPapers.removeObservers(this)
    }
}
