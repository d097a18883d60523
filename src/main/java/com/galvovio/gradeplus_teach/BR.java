/*
 * Gives each binding variable name a fixed int id. _all is 0, and the other names follow in
 * alphabetical order from adapter at 1 to viewModel at 20, each id unique.
 */
package com.galvovio.gradeplus_teach;

public class BR {
  /**
   * These are compile-time constants, so Java copies their values into the classes that use them;
   * renumbering means recompiling those classes too.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapterFiles = 2;

  public static final int chapterModel = 3;

  public static final int curriculumAdapter = 4;

  public static final int modelContentTopic = 5;

  public static final int modelStudyChapter = 6;

  public static final int modelStudyPlanDailyPlan = 7;

  public static final int modelStudyPlanKeyword = 8;

  public static final int modelStudyTopic = 9;

  public static final int modelSubTopic = 10;

  public static final int modelWorksheet = 11;

  public static final int moderator = 12;

  public static final int pyqChapterModel = 13;

  public static final int pyqTopicAdapter = 14;

  public static final int stringArrayModel = 15;

  public static final int stringSelectedModel = 16;

  public static final int subTitle = 17;

  public static final int title = 18;

  public static final int topicClickListener = 19;

  public static final int viewModel = 20;
}
