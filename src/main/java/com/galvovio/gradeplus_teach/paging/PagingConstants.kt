package com.galvovio.gradeplus_teach.paging

/**
 * Paging settings for each paged list in the app. Each list has a page size, a first page key and
 * a prefetch distance, which is how close to the end of the loaded items the list must scroll
 * before the next page loads.
 */
object PagingConstants {

    /**
     * If this is given to CommonPagingSource as its pageSize, any page shorter than it is treated
     * as the last page.
     */
    const val COURSE_SCHEDULE_LIST_PAGE_SIZE = 20
    /**
     * These start indexes are 0, while CommonPagingSource defaults to 1, so callers must pass the
     * index explicitly for paging to start at page 0.
     */
    const val COURSE_SCHEDULE_LIST_PAGE_START_INDEX = 0
    const val COURSE_SCHEDULE_LIST_PAGE_PREFETCH_DISTANCE = 5

    const val COURSE_TEST_PAPER_LIST_PAGE_SIZE = 30
    const val COURSE_TEST_PAPER_LIST_PAGE_START_INDEX = 0
    const val COURSE_TEST_PAPER_LIST_PAGE_PREFETCH_DISTANCE = 5

    const val LIVE_CLASSES_LIST_PAGE_SIZE = 20
    const val LIVE_CLASSES_LIST_PAGE_START_INDEX = 0
    const val LIVE_CLASSES_LIST_PAGE_PREFETCH_DISTANCE = 5


    const val MESSAGE_LIST_PAGE_SIZE = 30
    const val MESSAGE_LIST_PAGE_START_INDEX = 0
    const val MESSAGE_LIST_PAGE_PREFETCH_DISTANCE = 5

    const val MESSAGE_CHAT_LIST_PAGE_SIZE = 50
    const val MESSAGE_CHAT_LIST_PAGE_START_INDEX = 0
    const val MESSAGE_CHAT_LIST_PAGE_PREFETCH_DISTANCE = 5

    const val REFERRALS_LIST_PAGE_SIZE = 20
    const val REFERRALS_LIST_PAGE_START_INDEX = 0
    const val REFERRALS_LIST_PAGE_PREFETCH_DISTANCE = 5

    const val SCHOOL_SALES_LIST_PAGE_SIZE = 10
    const val SCHOOL_SALES_LIST_PAGE_START_INDEX = 0
    const val SCHOOL_SALES_LIST_PAGE_PREFETCH_DISTANCE = 5

    const val SCHOOL_SALES_SEARCH_LIST_PAGE_SIZE = 21
    const val SCHOOL_SALES_SEARCH_LIST_PAGE_START_INDEX = 0
    const val SCHOOL_SALES_SEARCH_LIST_PAGE_PREFETCH_DISTANCE = 5

    const val SCHOOL_SALES_BALANCE_LIST_PAGE_SIZE = 10
    const val SCHOOL_SALES_BALANCE_LIST_PAGE_START_INDEX = 0
    const val SCHOOL_SALES_BALANCE_LIST_PAGE_PREFETCH_DISTANCE = 5

    const val SCHOOL_SALES_COMMENT_LIST_PAGE_SIZE = 20
    const val SCHOOL_SALES_COMMENT_LIST_PAGE_START_INDEX = 0
    const val SCHOOL_SALES_COMMENT_LIST_PAGE_PREFETCH_DISTANCE = 5
}
