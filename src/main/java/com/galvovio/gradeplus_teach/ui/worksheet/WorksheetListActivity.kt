/*
 * Shows the worksheets of one study chapter passed in through the intent. getIntent stores the
 * chapter as a parcelable extra. onCreate reads it back under the same key and submits its
 * worksheet list to an AdapterWorksheet that is handed to the layout through data binding. The
 * toolbar's up arrow acts like the system back action.
 */
package com.galvovio.gradeplus_teach.ui.worksheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.galvovio.gradeplus_teach.database.RoomUtils
import com.galvovio.gradeplus_teach.databinding.ActivityWorksheetListBinding
import com.galvovio.gradeplus_teach.models.ModelStudyChapterDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WorksheetListActivity : Hilt_WorksheetListActivity() {

    private lateinit var binding:ActivityWorksheetListBinding
    private var modelChapterDetails:ModelStudyChapterDetails?=null
    private lateinit var adapterWorksheet: AdapterWorksheet

    @Inject
    lateinit var roomUtils: RoomUtils

    companion object{
        fun getIntent(mContext:Context, studyChapterDetails: ModelStudyChapterDetails):Intent{
            val intent = Intent(mContext, WorksheetListActivity::class.java)
            // This key must match the one read back in onCreate.
            intent.putExtra("model_chapter_details", studyChapterDetails)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects roomUtils during super.onCreate, so the adapter built below can use it only
        // after this call.
        super.onCreate(savedInstanceState)
        binding = ActivityWorksheetListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Without extras the chapter stays null, and the list below receives null, which
        // ListAdapter shows as an empty list.
        if(intent.extras!=null){
            modelChapterDetails = intent.extras!!.getParcelable("model_chapter_details")
        }
        adapterWorksheet = AdapterWorksheet(this@WorksheetListActivity,roomUtils)

        // Lets the binding observe LiveData in layout expressions for as long as this activity's
        // lifecycle allows.
        binding.lifecycleOwner = this
        binding.adapter = adapterWorksheet

        adapterWorksheet.submitList(modelChapterDetails?.worksheets)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled above. It goes through the back dispatcher so
        // that any registered back callbacks run just as they would for the system back button.
        if(item.itemId==android.R.id.home){
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
