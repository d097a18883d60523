/*
 * Shows the chapters of one subject, each of which opens its url in a web view with a back-only
 * toolbar. getIntent puts the subject in the extras, and onCreate reads it back under the same
 * key. onCreate then hands the adapter to the layout's data binding and observes the view model's
 * chapter list. Only after that does it ask the view model to load the chapters for that subject,
 * so the adapter receives the loaded list.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.galvovio.gradeplus_teach.databinding.ActivityActivitiesChapterBinding
import com.galvovio.gradeplus_teach.models.ModelActivityChapter
import com.galvovio.gradeplus_teach.models.ModelActivitySubject
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivitiesChapterActivity : Hilt_ActivitiesChapterActivity() {

    private lateinit var binding: ActivityActivitiesChapterBinding

    private val studyActivitiesViewModel: StudyActivitiesViewModel by viewModels()

    companion object {
        // The key "modelActivitySubject" must match the key read in onCreate.
        fun getIntent(mContext: Context, modelActivitySubject: ModelActivitySubject): Intent {
            val bundle = Bundle()
            bundle.putParcelable("modelActivitySubject", modelActivitySubject)
            return Intent(mContext, ActivitiesChapterActivity::class.java).putExtras(bundle)
        }
    }

    private lateinit var modelActivitySubject: ModelActivitySubject

    /**
     * Created when the activity is constructed; the click lambda only runs later, so using this as
     * the context is valid then.
     */
    private val adapterChapterActivities: AdapterChapterActivities =
        AdapterChapterActivities { modelActivityChapter: ModelActivityChapter ->
            startActivity(
                Utils.getWebViewIntent(
                    this,
                    modelActivityChapter.url,
                    WebViewActivity.BackNavigation.TOOLBAR_BACK_NO_TITLE,
                    null,
                    null
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.lifecycleOwner = this
        // The adapter is handed to the layout's data binding, which attaches it to the list,
        // instead of being set on a view here.
        binding.adapter = adapterChapterActivities
        // With no extras the property stays uninitialized and the load call below throws; with
        // extras but no subject, !! throws.
        intent.extras?.let {
            modelActivitySubject = it.getParcelable("modelActivitySubject")!!
        }

        studyActivitiesViewModel.activitiesChaptersList.observe(this) {
            adapterChapterActivities.submitList(it)
        }
        // Runs on every onCreate, including after a rotation, so the chapter list is requested
        // again even though the view model survives.
        studyActivitiesViewModel.getActivitiesChaptersList(this, modelActivitySubject)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow goes through the back dispatcher, so it acts like a system back
            // press.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
