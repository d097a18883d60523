/*
 * Holds a subject id with its topic ids and the curr, currYear and subject text.
 */
package com.galvovio.gradeplus_teach.database

data class MyContentTopicModel(
    var subjectId: String,
    var topicIds: Array<Int>,
    var curr: String,
    var currYear: String,
    var subject: String
)
