/*
 * Loads pages of items for the Paging library from a suspend loader lambda, using Int page numbers
 * as keys that count up from pageStartIndex. A load failure becomes an error result rather than a
 * thrown exception.
 */
package com.galvovio.gradeplus_teach.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

class CommonPagingSource<T : Any>(
    private val pageSize: Int,
    private val pageStartIndex: Int = 1,
    private val loader: suspend (page: Int, loadSize: Int) -> List<T>
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refreshes the page holding the anchor. For example, a page with prevKey 2 gives 3,
            // and one with only nextKey 4 also gives 3.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val position = params.key ?: pageStartIndex
        return try {
            val data = loader(position, params.loadSize)
            LoadResult.Page(
                data,
                if (position == pageStartIndex) null else position - 1,
                if (data.size < pageSize) null else position + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
