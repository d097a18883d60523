/*
 * Shows a grid of courses loaded through CourseExploreViewModel and opens a course's details when
 * one is tapped. onCreate sets the action bar, back handling and grid, then registers observers on
 * the view model's loading and listCourses LiveData before starting the first load. The loading
 * observer shows the loading view, and the list observer either fills the adapter or shows an
 * empty message. Connectivity is checked before every load. When offline, an error view with a
 * retry button is shown, and the retry button runs the same check again.
 */
package com.galvovio.gradeplus_teach.ui.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.databinding.ActivityCourseExploreBinding
import com.galvovio.gradeplus_teach.models.ModelAdsItem
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseExploreActivity: Hilt_CourseExploreActivity() {


    @Inject lateinit var myPrefs: SharedPrefs
    private var adapterCourses: AdapterCourses? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate; thread-safety is off
     * because it is only touched from the main thread.
     */
    private val binding: ActivityCourseExploreBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCourseExploreBinding.inflate(layoutInflater)
    }
    private val courseExploreViewModel: CourseExploreViewModel by viewModels()

    companion object{
        fun getIntent(mContext: Context): Intent {
            return Intent(mContext,CourseExploreActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //Setting The Action Bar Title
        supportActionBar?.apply {
            // The title embeds myPrefs.userData?.curr through a string template, so a null
            // userData makes the title read "Buy Course (null)".
            title = "Buy Course (${myPrefs.userData?.curr})"
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        //Back Button Press
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Nothing to inflate
            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The up arrow turned on above arrives as android.R.id.home and is sent to the
                // back dispatcher, so it ends in the same finish() as the back callback below.
                if (menuItem.itemId == android.R.id.home) {
                    onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return false
            }
        })

        // Any back press, whether from the system or from the up arrow, simply finishes this
        // activity.
        onBackPressedDispatcher.addCallback(this) { finish() }

        with(binding.recyclerViewCourseExplore.recyclerView){
            setHasFixedSize(true)
            // The isDrawerFixed resource picks the column count: 4 when it is true and 2
            // otherwise.
            val gridCount = if ( resources.getBoolean(R.bool.isDrawerFixed) ){ 4 } else { 2 }
            layoutManager = GridLayoutManager(this@CourseExploreActivity, gridCount )
            adapterCourses = AdapterCourses(this@CourseExploreActivity,AdapterCourses.DISPLAY.DISPLAY_IMAGE,false,object : AdapterCourses.ClickListener{
                override fun onClick(item: ModelAdsItem) {
                    // Only the tapped item's link is passed on; CourseDetailsActivity receives
                    // nothing else from the item.
                    startActivity(CourseDetailsActivity.getIntent(this@CourseExploreActivity,item.link))
                }
                override fun onClickBuy() { }
            })
            adapter = adapterCourses
        }

        // Observers are registered before callCourseExploreApi, so the first loading and list
        // updates are already observed.
        initObservers()

        binding.recyclerViewCourseExplore.errorBinding.retryButton.setOnClickListener {
            binding.recyclerViewCourseExplore.apply {
                showLoadingView()
                if ( Utils.checkIsConnectedToInternet() ){
                    // loadCourses returns early if a request is still in flight, so tapping retry
                    // repeatedly starts at most one request.
                    courseExploreViewModel.loadCourses( this@CourseExploreActivity,myPrefs.userData?.curr )
                } else {
                    lifecycleScope.launch {
                        // The loading view stays up for 500 ms before the error replaces it, so a
                        // retry while offline gives visible feedback.
                        delay(500)
                        showErrorView("Please Check Your Internet Connection And Retry")
                    }
                }
            }
        }
        callCourseExploreApi()
    }

    private fun callCourseExploreApi() {
        if ( Utils.checkIsConnectedToInternet() ) {
            courseExploreViewModel.loadCourses( this,myPrefs.userData?.curr )
        } else {
            binding.recyclerViewCourseExplore.apply {
                // The list is hidden so that only the error view and its retry button show.
                recyclerView.visibility = View.GONE
                showErrorView("Please Check Your Internet Connection And Retry")
            }
        }
    }

    private fun initObservers() {
        courseExploreViewModel.loading.observe(this) {
            // Only true is acted on. A successful load hides the loading view through the list
            // observer's hideAllViews.
            if (it==true){
                binding.recyclerViewCourseExplore.showLoadingView()
                binding.recyclerViewCourseExplore.recyclerView.visibility= View.GONE
            }
        }
        courseExploreViewModel.listCourses.observe(this) {
            binding.recyclerViewCourseExplore.apply {
                // A null or empty result, such as a successful response with no body, shows the
                // empty message instead of the list.
                if ( it.isNullOrEmpty() ) {
                    showEmptyView("No Courses Available")
                }
                else
                {
                    (recyclerView.adapter as AdapterCourses).submitList(it)
                    hideAllViews()
                    recyclerView.visibility= View.VISIBLE
                }
            }
        }
    }
}
