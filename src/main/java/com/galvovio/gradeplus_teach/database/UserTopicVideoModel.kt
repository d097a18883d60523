/*
 * Room entity linking a user and a topic to one video id; the composite key allows one row per
 * pair.
 */
package com.galvovio.gradeplus_teach.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = Constants.USER_TOPIC_VIDEOS_TABLE, primaryKeys = ["username", "topic_id"])
data class UserTopicVideoModel(
    @ColumnInfo(name = "username") var userName: String,
    @ColumnInfo(name = "topic_id") var topicId: String,
    @ColumnInfo(name = "video_id") var videoId: String
)
