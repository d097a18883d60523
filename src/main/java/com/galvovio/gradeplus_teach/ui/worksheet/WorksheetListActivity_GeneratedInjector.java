/*
 * Declares one method through which a component injects a WorksheetListActivity.
 */
package com.galvovio.gradeplus_teach.ui.worksheet;

public interface WorksheetListActivity_GeneratedInjector {
  void injectWorksheetListActivity(WorksheetListActivity worksheetListActivity);
}
