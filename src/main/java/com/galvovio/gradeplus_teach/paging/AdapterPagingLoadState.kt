/*
 * Shows the load state of a paged list as an extra list item: a progress bar while loading, and an
 * error message with a retry button after a failed load. A Paging library LoadStateAdapter creates
 * and binds the ViewHolder, and the retry button calls the ClickListener passed in at
 * construction.
 */
package com.galvovio.gradeplus_teach.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ItemPagingLoadStateFooterBinding

class AdapterPagingLoadState(
    private val mContext: Context,
    private val clickListener: ClickListener
) :
    LoadStateAdapter<AdapterPagingLoadState.ViewHolder>() {

    /**
     * Inflates with mContext's inflater and attachToRoot false, because RecyclerView attaches the
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        return ViewHolder(
            ItemPagingLoadStateFooterBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    fun interface ClickListener {
        fun onRetryClicked()
    }

    inner class ViewHolder(private val binding: ItemPagingLoadStateFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val mRetry = binding.retryButton
        private val mErrorMsg = binding.errorMsg
        private val mProgressBar = binding.progressBar

        init {
            // The listener is set once per holder, not on each bind, since every holder reports to
            // the same clickListener.
            mRetry.setOnClickListener { clickListener.onRetryClicked() }
        }

        fun bind(loadState: LoadState) {
            // The text is always the fixed string resource, not the error's own message, and it is
            // set only in the error state.
            if (loadState is LoadState.Error) {
                mErrorMsg.setText(R.string.internet_error)
            }

            // All three views are recomputed on every bind, so a reused holder moving from Loading
            // to Error is shown correctly, and NotLoading hides everything.
            mRetry.isVisible = loadState is LoadState.Error
            mErrorMsg.isVisible = loadState is LoadState.Error
            mProgressBar.isVisible = loadState is LoadState.Loading
        }
    }
}
