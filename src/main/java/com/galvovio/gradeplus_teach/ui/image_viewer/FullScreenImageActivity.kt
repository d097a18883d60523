/*
 * A full-screen, swipeable image gallery that opens on a chosen page. onCreate reads the title,
 * start index, URL list and folder from the intent extras, and hands the list to a RecyclerView
 * adapter. Each page is a BigImageView that loads the local copy in the folder when it exists and
 * the URL otherwise. Tapping a page hides or shows the action bar and system bars together. The
 * Share action works out which page is on screen, then shares its file, downloading it through
 * FileDownloadViewModel first if the folder lacks it.
 */
package com.galvovio.gradeplus_teach.ui.image_viewer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.GlideImageViewFactory
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityFullScreenImageBinding
import com.galvovio.gradeplus_teach.databinding.ItemImageFullscreenBinding
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel
import com.galvovio.gradeplus_teach.utils.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ThreadLocalRandom

/**
 * Hilt generates the Hilt_FullScreenImageActivity superclass, so this annotation and the base
 * class must stay together; viewModels() then resolves FileDownloadViewModel through it.
 */
@AndroidEntryPoint
class FullScreenImageActivity : Hilt_FullScreenImageActivity() {

    private lateinit var binding: ActivityFullScreenImageBinding
    /**
     * Index into imageUrlsList of the page shown first; 0 when the extra is absent.
     */
    private var currentPos = 0
    /**
     * Stays null when the activity has no extras, and configRecycler is then never called.
     */
    private var imageUrlsList: ArrayList<String>? = null
    private var toolbarTitle: String? = null
    private var fileDir: String? = null
    private var isFullScreen = false
    /**
     * Assigned only when supportActionBar is non-null, and toggleFullScreen requires that
     * assignment.
     */
    private lateinit var actionBar: ActionBar
    private lateinit var windowInsetsController: WindowInsetsControllerCompat
    /**
     * Per-instance menu item id in 0..99998, matched in onOptionsItemSelected to recognise Share.
     */
    private val shareImageId = ThreadLocalRandom.current().nextInt(99999)
    /**
     * Written both by the adapter on each bind and by the Share action.
     */
    private var currentImageUrl: String? = null
    /**
     * The activity itself, used as the Context for file lookups, sharing and downloads.
     */
    private val mContext: Context = this
    private val fileDownloadViewModel: FileDownloadViewModel by viewModels()

    /**
     * Extra keys a caller must use when starting this activity.
     */
    companion object {
        const val IMAGE_CURRENT_POSITION = "image_current_position"
        const val IMAGE_URL_LIST = "image_current_list"
        const val TOOLBAR_TITLE = "toolbar_title"
        const val IMAGE_FILE_DIR = "image_file_dir"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFullScreenImageBinding.inflate(layoutInflater)
        // The adapter is set after this call, so every page's BigImageView is created once the
        // Glide loader is in place.
        val glideImageLoader = GlideImageLoader.with(applicationContext)
        BigImageViewer.initialize(glideImageLoader)
        setContentView(binding.root)

        val extras = intent.extras
        // With no extras the recycler gets no adapter and the title stays null, leaving an empty
        // screen.
        if (extras != null && !extras.isEmpty) {
            toolbarTitle = extras.getString(TOOLBAR_TITLE)
            currentPos = extras.getInt(IMAGE_CURRENT_POSITION, 0)
            imageUrlsList = extras.getStringArrayList(IMAGE_URL_LIST)
            fileDir = extras.getString(IMAGE_FILE_DIR)

            configRecycler()
        }

        supportActionBar?.let {
            actionBar = it
            it.title = toolbarTitle
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            // Black at alpha 50 of 255 makes the bar mostly see-through over the image.
            it.setBackgroundDrawable(ColorDrawable(Color.argb(50, 0, 0, 0)))
        }

        windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // While hidden, a swipe shows the bars only briefly and leaves isFullScreen unchanged.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * isFullScreen records which state the bars are in, so each call reverses the previous one.
     */
    private fun toggleFullScreen() {
        if (isFullScreen) {
            actionBar.show()
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
            isFullScreen = false
        } else {
            actionBar.hide()
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            isFullScreen = true
        }
    }

    private fun configRecycler() {
        with(binding.recycler) {
            // The !! fails if IMAGE_URL_LIST was not among the extras.
            adapter = ImageRecyclerViewAdapter(imageUrlsList!!, ImageRecyclerViewListener {
                toggleFullScreen()
            })
            // Maintain image in center while scrolling
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // Jumps straight to the requested page without animating through the earlier ones.
            scrollToPosition(currentPos)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, shareImageId, Menu.NONE, "Share")
            .setIcon(R.drawable.ic_menu_share)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) // show icon to the toolbar
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the gallery.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else if (item.itemId == shareImageId) {
            // The page on screen, which is not always the one bound last.
            currentImageUrl = imageUrlsList?.getOrNull((binding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            // Only image URLs are shared. For anything else, a null URL, or no image folder, the
            // click is still consumed and nothing happens.
            if (FileUtils.checkIsImage(currentImageUrl, null) && !fileDir.isNullOrBlank()) {
                // The same file name is used to check the folder, to download and to share, so all
                // three refer to one file.
                val fileName = FileUtils.getFileNameFromUrl(currentImageUrl!!)
                if (FileUtils.checkFileExists(fileDir!!, fileName)) {
                    FileUtils.shareDownloadedFile(mContext, fileDir!!, fileName)
                } else {
                    // The returned value is observed as a percentage of download progress.
                    val fileDownloadProgress = fileDownloadViewModel.downloadFile(
                        mContext,
                        fileDir!!,
                        currentImageUrl!!
                    )
                    fileDownloadProgress.observe(this) { percent ->
                        when (percent) {
                            // Only completion triggers sharing; intermediate percentages are
                            // ignored.
                            100 -> FileUtils.shareDownloadedFile(mContext, fileDir!!, fileName)
                        }
                    }
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun interface ImageRecyclerViewListener {
        fun onImageClick(v: View)
    }

    /**
     * An inner class so its holders can read fileDir and mContext and write currentImageUrl.
     */
    private inner class ImageRecyclerViewAdapter(
         private var imageUrls: List<String>,
        private val listener: ImageRecyclerViewListener
    ): RecyclerView.Adapter<ImageRecyclerViewAdapter.ViewHolder>() {

        /**
         * A single factory is shared by every page's image view.
         */
        private val viewFactory = GlideImageViewFactory()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemImageFullscreenBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Holds the most recently bound URL; the Share action replaces it with the page on
            // screen.
            currentImageUrl = imageUrls[position]
            holder.bind(currentImageUrl)
        }

        override fun getItemCount(): Int = imageUrls.size

        /**
         * Frees the decoded image of a page that has scrolled away, so large images are not kept
         * for off-screen holders.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            holder.clear()
        }

        /**
         * A holder that was cleared, then reattached without being bound again, reloads from its
         * stored URL.
         */
        override fun onViewAttachedToWindow(holder: ViewHolder) {
            super.onViewAttachedToWindow(holder)
            if (holder.hasNoImage()) {
                holder.rebind()
            }
        }

        inner class ViewHolder(itemBinding: ItemImageFullscreenBinding)
            : RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * Kept so rebind can reload without a position.
             */
            private var imageUrl: String? = null
            private val itemImage: BigImageView = itemBinding.itemImage

            init {
                itemImage.apply {
                    setProgressIndicator(ProgressPieIndicator())
                    // A failed load can be retried by tapping the page.
                    setTapToRetry(true)
                    setImageViewFactory(viewFactory)

                    // Each tap on a page reaches toggleFullScreen through the listener given in
                    // configRecycler.
                    setOnClickListener {
                        listener.onImageClick(it)
                    }
                }
            }

            fun bind(url: String?) {
                imageUrl = url
                loadImage()
            }

            /**
             * Prefers the copy in fileDir; for example, a URL ending in a name already saved in
             * that folder loads the local Uri, and any other URL, or a blank folder, loads the URL
             * itself.
             */
            private fun loadImage() {
                val fileName = FileUtils.getFileNameFromUrl(imageUrl!!)
                if (!fileDir.isNullOrBlank()) {
                    if (FileUtils.checkFileExists(fileDir!!, fileName)) {
                        itemImage.showImage(FileUtils.getDownloadedFileUri(
                            mContext,
                            fileDir!!,
                            fileName
                        ))
                    } else {
                        itemImage.showImage(Uri.parse(imageUrl))
                    }
                } else {
                    itemImage.showImage(Uri.parse(imageUrl))
                }
            }

            fun rebind() {
                loadImage()
            }

            fun clear() {
                val ssiv: SubsamplingScaleImageView? = itemImage.ssiv
                ssiv?.recycle()
            }

            /**
             * A missing ssiv makes the comparison false, so such a holder is not rebound.
             */
            fun hasNoImage() = itemImage.ssiv?.hasImage() == false
        }
    }


}
