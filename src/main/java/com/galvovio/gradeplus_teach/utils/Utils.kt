package com.galvovio.gradeplus_teach.utils

const val LOCK_ORIENTATION = "lock_orientation"

/**
 * Changing any of these strings breaks lookups still using the old value.
 */
const val WEB_VIEW_URL = "webView_url"
const val WEB_VIEW_CONTENT = "webView_content"
const val TOOLBAR_TITLE = "toolbar_title"
const val AUTHORIZE_WEB_VIEW = "authorize_web_view"
const val BACK_NAVIGATION = "back_navigation"
const val WEB_VIEW_CONTENT_BASE_URL = "webView_content_base_url"

const val WARNING_MESSAGE = "warning_message"

const val VIDEO_ID = "videoId"

const val MODEL_STUDY_CHAPTER_DETAILS_PARCELABLE = "model_study_chapter_details"
