/*
 * Shows the subjects for one module, curriculum and year, and opens the matching chapter screen
 * when a subject is tapped. Callers build the launch intent with getIntent, and onCreate reads the
 * same three extras. It then binds the adapter, observes the view model's subject list and asks
 * the view model to load it.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.galvovio.gradeplus_teach.databinding.ActivityActivitiesPyqSubjectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivitiesPyqSubjectActivity : Hilt_ActivitiesPyqSubjectActivity() {

    private lateinit var binding: ActivityActivitiesPyqSubjectBinding

    private val studyActivitiesViewModel: StudyActivitiesViewModel by viewModels()

    private lateinit var currentModule: String
    private lateinit var curr: String
    private lateinit var currYear: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesPyqSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All three extras must be present, since getString with !! throws on a missing key. With
        // no extras at all, the block is skipped and the lateinit fields stay unset until their
        // first read below throws.
        intent.extras?.apply {
            currentModule = getString("module")!!
            curr = getString("curr")!!
            currYear = getString("currYear")!!
        }

        supportActionBar?.apply {
            // Any module other than ACTIVITY_MODULE, PYQ_MODULE included, gets the PYQs title.
            title = if (currentModule == ACTIVITY_MODULE) "Activities" else "PYQs"
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The adapter passes back the module it was built with, and a value matching neither
        // constant starts nothing.
        val adapterSubjectPyqActivities = AdapterSubjectPyqActivities(currentModule) { module, item ->
            if (module == ACTIVITY_MODULE) {
                startActivity(ActivitiesChapterActivity.getIntent(this, item))
            } else if (module == PYQ_MODULE) {
                startActivity(PyqChapterActivity.getIntent(this, item))
            }
        }

        binding.apply {
            lifecycleOwner = this@ActivitiesPyqSubjectActivity
            adapter = adapterSubjectPyqActivities
        }

        // Each list the view model posts replaces the adapter's list through submitList, which
        // diffs it against the current one.
        studyActivitiesViewModel.subjectsList.observe(this) {
            adapterSubjectPyqActivities.submitList(it)
        }
        studyActivitiesViewModel.getSubjectsList(this, currentModule, curr, currYear)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow is handled like the system back action, and returning true
            // marks the event as consumed.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        const val ACTIVITY_MODULE = "activity_module"

        const val PYQ_MODULE = "pyq_module"


        /**
         * The bundle keys here are the ones onCreate reads, so the two must change together, and
         * onCreate needs all three values to be non-null.
         */
        fun getIntent(
            mContext: Context,
            module: String,
            curr: String,
            currYear: String,
        ): Intent {
            val bundle = Bundle().apply {
                putString("module", module)
                putString("curr", curr)
                putString("currYear", currYear)
            }
            return Intent(mContext, ActivitiesPyqSubjectActivity::class.java)
                .putExtras(bundle)
        }
    }
}
