package com.galvovio.gradeplus_teach.database

/**
 * Links one video to a user's topic. Lookups go by userName and topicId.
 */
data class UserTopicVideoModel(
    var userName: String,
    var topicId: String,
    var videoId: String
)
