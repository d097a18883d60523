/*
 * Declares one method through which a component injects a SubjectDetailsActivity.
 */
package com.galvovio.gradeplus_teach.ui.subject_details;

public interface SubjectDetailsActivity_GeneratedInjector {
  void injectSubjectDetailsActivity(SubjectDetailsActivity subjectDetailsActivity);
}
