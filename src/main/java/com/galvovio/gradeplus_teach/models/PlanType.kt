package com.galvovio.gradeplus_teach.models

/**
 * The four plan files of a content topic: aiPlan, questions, file and content.
 */
enum class PlanType {
    STUDY_PLAN, QUESTION_BANK, PDF, DIGITAL_CONTENT
}
