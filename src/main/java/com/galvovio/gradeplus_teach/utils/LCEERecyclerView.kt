/*
 * Inflates one layout into this FrameLayout and exposes the list plus the empty and error
 * sub-bindings. Each public show call goes through showOnly, which sets all three overlays in one
 * pass, so the shown calls leave at most one of them visible.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.LceeRecyclerLayoutBinding
import com.galvovio.gradeplus_teach.databinding.RecyclerEmptyLayoutBinding
import com.galvovio.gradeplus_teach.databinding.RecyclerErrorLayoutBinding

/**
 * A RecyclerView with Loading, Empty and Error views laid over it (lcee_recycler_layout). The show
 * methods switch between the overlays; the list's own visibility is left to the caller.
 */
class LCEERecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views directly to this FrameLayout at
     * construction, so the bindings are ready before any show call.
     */
    private val binding = LceeRecyclerLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These getters only read the binding and hold no state of their own.
     */
    val recyclerView: RecyclerView get() = binding.customRecyclerView
    val emptyBinding: RecyclerEmptyLayoutBinding get() = binding.customEmptyView
    val errorBinding: RecyclerErrorLayoutBinding get() = binding.customErrorView

    fun showLoadingView() = showOnly(loading = true)

    fun showEmptyView(message: String) {
        emptyBinding.emptyMessage.text = message
        showOnly(empty = true)
    }

    fun showErrorView(message: String) {
        errorBinding.errorMsgText.text = message
        showOnly(error = true)
    }

    fun hideAllViews() = showOnly()

    /**
     * Every flag defaults to false, so naming one shows that overlay and hides the other two;
     * showOnly(empty = true), for example, sets loading and error to gone.
     */
    private fun showOnly(loading: Boolean = false, empty: Boolean = false, error: Boolean = false) {
        binding.customOverlayView.root.isVisible = loading
        emptyBinding.root.isVisible = empty
        errorBinding.root.isVisible = error
    }
}
