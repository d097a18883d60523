/*
 * Links Android layout resource ids and root-view tags to the binding classes that wrap inflated
 * views for data binding. A caller passes a layout resource id and an inflated root view.
 * getDataBinder turns the id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP,
 * switches on that number, and compares the view's tag with literal strings to choose the plain or
 * the sw540dp-land binding class. getLayoutId goes the other way, from a tag string to a resource
 * id, and convertBrIdToString turns a numeric variable id into its name. All tables are static,
 * filled once when their class is initialised, and only read afterwards.
 */
package com.galvovio.gradeplus_teach;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.databinding.ActivityActivitiesChapterBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityActivitiesPyqSubjectBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityCloudStorageBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityCourseDetailsBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityCourseDetailsBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityCourseExploreBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityCourseLectureSchedulesBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityCourseSelectionBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityCourseSelectionBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityCourseTestSeriesBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityLoginBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityLoginBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityPaymentBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityPaymentBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityPurchasePlanBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityPurchasePlanBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityPyqChapterBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityPyqChapterBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityRegistrationBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityRegistrationBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivitySplashScreenBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivitySplashScreenBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityStudyPlanDetailsBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityStudyPlanDetailsBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivitySubjectDetailsBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ActivitySubjectDetailsBindingSw540dpLandImpl;
import com.galvovio.gradeplus_teach.databinding.ActivityWorksheetListBindingImpl;
import com.galvovio.gradeplus_teach.databinding.FragmentActivitiesPyqSubjectBindingImpl;
import com.galvovio.gradeplus_teach.databinding.FragmentCloudStorageBindingImpl;
import com.galvovio.gradeplus_teach.databinding.FragmentCoursesBindingImpl;
import com.galvovio.gradeplus_teach.databinding.FragmentOfflineBindingImpl;
import com.galvovio.gradeplus_teach.databinding.FragmentStudyBindingImpl;
import com.galvovio.gradeplus_teach.databinding.FragmentStudyPlanBindingImpl;
import com.galvovio.gradeplus_teach.databinding.FragmentStudyPlanJsonBindingImpl;
import com.galvovio.gradeplus_teach.databinding.FragmentYtCommentsBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemCloudFilePreviewBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemContentTopicBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemEmptyRecyclerviewBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemPyqChapterBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemPyqTopicBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStringAdapterBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyChapterBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyCourseBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyCurriculumBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyPlanDailyPlanBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyPlanKeywordBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyPlanSubjectBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyTopicExpandableBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyTopicMinifiedBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemStudyYearGroupBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemTeacherProfileBindingImpl;
import com.galvovio.gradeplus_teach.databinding.ItemWorksheetBindingImpl;
import com.galvovio.gradeplus_teach.databinding.LayoutCustomAlertDialogOfflineContentBindingImpl;
import com.galvovio.gradeplus_teach.databinding.LayoutCustomAlertDialogPlanExpiryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookups for this module's
 * layouts. It keeps no instance state, so any number of instances give identical answers.
 * collectDependencies hands back one further mapper from the library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats anything not above 0 as an unknown layout. Each of the 44 constants
   * is a case label in getDataBinder's switch, so the values must stay distinct. Adding a layout
   * takes four matching edits: a new constant, a put in the static block, a switch case, and its
   * tag entries in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIESCHAPTER = 1;

  private static final int LAYOUT_ACTIVITYACTIVITIESPYQSUBJECT = 2;

  private static final int LAYOUT_ACTIVITYCLOUDSTORAGE = 3;

  /**
   * One internal number covers both folders of a layout. Here 4 serves
   * "layout/activity_course_details_0" and "layout-sw540dp-land/activity_course_details_0", and
   * only the view tag tells them apart inside the switch.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCOURSEEXPLORE = 5;

  private static final int LAYOUT_ACTIVITYCOURSELECTURESCHEDULES = 6;

  private static final int LAYOUT_ACTIVITYCOURSESELECTION = 7;

  private static final int LAYOUT_ACTIVITYCOURSETESTSERIES = 8;

  /**
   * The login layout likewise gets the single number 9 for both of its tags. Both tag strings map
   * to R.layout.activity_login in InnerLayoutIdLookup, and that id maps to 9 in the static block
   * below.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYPAYMENT = 10;

  private static final int LAYOUT_ACTIVITYPURCHASEPLAN = 11;

  private static final int LAYOUT_ACTIVITYPYQCHAPTER = 12;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 13;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 14;

  private static final int LAYOUT_ACTIVITYSTUDYPLANDETAILS = 15;

  private static final int LAYOUT_ACTIVITYSUBJECTDETAILS = 16;

  /**
   * Numbers 17 to 44 each accept exactly one tag in getDataBinder. Only 4, 7 and 9 to 16 accept a
   * second, sw540dp-land tag, which gives the 10 extra entries in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYWORKSHEETLIST = 17;

  private static final int LAYOUT_FRAGMENTACTIVITIESPYQSUBJECT = 18;

  private static final int LAYOUT_FRAGMENTCLOUDSTORAGE = 19;

  private static final int LAYOUT_FRAGMENTCOURSES = 20;

  private static final int LAYOUT_FRAGMENTOFFLINE = 21;

  private static final int LAYOUT_FRAGMENTSTUDY = 22;

  private static final int LAYOUT_FRAGMENTSTUDYPLAN = 23;

  private static final int LAYOUT_FRAGMENTSTUDYPLANJSON = 24;

  private static final int LAYOUT_FRAGMENTYTCOMMENTS = 25;

  private static final int LAYOUT_ITEMCLOUDFILEPREVIEW = 26;

  private static final int LAYOUT_ITEMCONTENTTOPIC = 27;

  private static final int LAYOUT_ITEMEMPTYRECYCLERVIEW = 28;

  private static final int LAYOUT_ITEMPYQCHAPTER = 29;

  private static final int LAYOUT_ITEMPYQTOPIC = 30;

  private static final int LAYOUT_ITEMSTRINGADAPTER = 31;

  private static final int LAYOUT_ITEMSTUDYCHAPTER = 32;

  private static final int LAYOUT_ITEMSTUDYCOURSE = 33;

  private static final int LAYOUT_ITEMSTUDYCURRICULUM = 34;

  private static final int LAYOUT_ITEMSTUDYPLANDAILYPLAN = 35;

  private static final int LAYOUT_ITEMSTUDYPLANKEYWORD = 36;

  private static final int LAYOUT_ITEMSTUDYPLANSUBJECT = 37;

  private static final int LAYOUT_ITEMSTUDYTOPICEXPANDABLE = 38;

  private static final int LAYOUT_ITEMSTUDYTOPICMINIFIED = 39;

  private static final int LAYOUT_ITEMSTUDYYEARGROUP = 40;

  private static final int LAYOUT_ITEMTEACHERPROFILE = 41;

  private static final int LAYOUT_ITEMWORKSHEET = 42;

  private static final int LAYOUT_LAYOUTCUSTOMALERTDIALOGOFFLINECONTENT = 43;

  /**
   * 44 is the highest number and equals the initial capacity passed to the lookup table below.
   * That capacity is only a sizing hint, and the sparse array grows if more puts are added.
   */
  private static final int LAYOUT_LAYOUTCUSTOMALERTDIALOGPLANEXPIRY = 44;

  /**
   * Keyed by R.layout resource id, with the internal numbers above as values. Resource ids are
   * large, arbitrary ints, so a sparse array maps them without an array indexed by the id itself.
   * Looking up an id that was never put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Filled in a static initialiser, so the table is complete before any getDataBinder call on
    // this class. Each resource id is put once. A second put for the same id would silently
    // replace the earlier number and leave one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_activities_chapter, LAYOUT_ACTIVITYACTIVITIESCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_activities_pyq_subject, LAYOUT_ACTIVITYACTIVITIESPYQSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_cloud_storage, LAYOUT_ACTIVITYCLOUDSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_course_explore, LAYOUT_ACTIVITYCOURSEEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_course_lecture_schedules, LAYOUT_ACTIVITYCOURSELECTURESCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_course_selection, LAYOUT_ACTIVITYCOURSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_course_test_series, LAYOUT_ACTIVITYCOURSETESTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_purchase_plan, LAYOUT_ACTIVITYPURCHASEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_pyq_chapter, LAYOUT_ACTIVITYPYQCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_study_plan_details, LAYOUT_ACTIVITYSTUDYPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_subject_details, LAYOUT_ACTIVITYSUBJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.activity_worksheet_list, LAYOUT_ACTIVITYWORKSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.fragment_activities_pyq_subject, LAYOUT_FRAGMENTACTIVITIESPYQSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.fragment_cloud_storage, LAYOUT_FRAGMENTCLOUDSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.fragment_courses, LAYOUT_FRAGMENTCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.fragment_study_plan, LAYOUT_FRAGMENTSTUDYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.fragment_study_plan_json, LAYOUT_FRAGMENTSTUDYPLANJSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.fragment_yt_comments, LAYOUT_FRAGMENTYTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_cloud_file_preview, LAYOUT_ITEMCLOUDFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_content_topic, LAYOUT_ITEMCONTENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_empty_recyclerview, LAYOUT_ITEMEMPTYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_pyq_chapter, LAYOUT_ITEMPYQCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_pyq_topic, LAYOUT_ITEMPYQTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_string_adapter, LAYOUT_ITEMSTRINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_chapter, LAYOUT_ITEMSTUDYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_course, LAYOUT_ITEMSTUDYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_curriculum, LAYOUT_ITEMSTUDYCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_plan_daily_plan, LAYOUT_ITEMSTUDYPLANDAILYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_plan_keyword, LAYOUT_ITEMSTUDYPLANKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_plan_subject, LAYOUT_ITEMSTUDYPLANSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_topic_expandable, LAYOUT_ITEMSTUDYTOPICEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_topic_minified, LAYOUT_ITEMSTUDYTOPICMINIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_study_year_group, LAYOUT_ITEMSTUDYYEARGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_teacher_profile, LAYOUT_ITEMTEACHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.item_worksheet, LAYOUT_ITEMWORKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.layout_custom_alert_dialog_offline_content, LAYOUT_LAYOUTCUSTOMALERTDIALOGOFFLINECONTENT);
    // After the last put every number from 1 to 44 is reachable from exactly one resource id,
    // since each constant appears in one put and no id repeats.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovio.gradeplus_teach.R.layout.layout_custom_alert_dialog_plan_expiry, LAYOUT_LAYOUTCUSTOMALERTDIALOGPLANEXPIRY);
  }

  /**
   * Returns a binding for one inflated root view, or null when the resource id is not in this
   * module's table. For a known id the view must carry a tag. A null tag throws RuntimeException,
   * and a tag that matches none of that layout's expected strings throws IllegalArgumentException
   * with the received value in the message. The component argument goes unchanged into the chosen
   * binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, which skips the whole block and returns null at the end. The caller
    // therefore gets null rather than an exception for layouts this table does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unlisted layouts need no tag here
      // at all.
      final Object tag = view.getTag();
      // This null check runs before the switch, so every literal comparison below can assume a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 44 has a case, and each case ends in return or throw, so no case
      // falls through into the next. The final return null is reached only for ids absent from the
      // table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITIESCHAPTER: {
          // The comparison is written as literal.equals(tag), so a tag of any object type is
          // compared without a cast. A tag that is not an equal String, for example an Integer,
          // fails the test and reaches the throw.
          if ("layout/activity_activities_chapter_0".equals(tag)) {
            return new ActivityActivitiesChapterBindingImpl(component, view);
          }
          // A wrong tag means the view's root does not belong to this layout. Throwing here stops
          // a binding class from being built over a view hierarchy it was not written for.
          throw new IllegalArgumentException("The tag for activity_activities_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITIESPYQSUBJECT: {
          if ("layout/activity_activities_pyq_subject_0".equals(tag)) {
            return new ActivityActivitiesPyqSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_pyq_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDSTORAGE: {
          if ("layout/activity_cloud_storage_0".equals(tag)) {
            return new ActivityCloudStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_storage is invalid. Received: " + tag);
        }
        // This layout has a sw540dp-land variant, so the case accepts two tags, and the folder
        // named in the tag decides the class. A view tagged
        // "layout-sw540dp-land/activity_course_details_0" yields
        // ActivityCourseDetailsBindingSw540dpLandImpl, while "layout/activity_course_details_0"
        // yields ActivityCourseDetailsBindingImpl, even though both arrive with the same resource
        // id and internal number 4.
        case  LAYOUT_ACTIVITYCOURSEDETAILS: {
          if ("layout/activity_course_details_0".equals(tag)) {
            return new ActivityCourseDetailsBindingImpl(component, view);
          }
          if ("layout-sw540dp-land/activity_course_details_0".equals(tag)) {
            return new ActivityCourseDetailsBindingSw540dpLandImpl(component, view);
          }
          // This throw is reached only when the tag equals neither of the two strings above.
          throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEEXPLORE: {
          if ("layout/activity_course_explore_0".equals(tag)) {
            return new ActivityCourseExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELECTURESCHEDULES: {
          if ("layout/activity_course_lecture_schedules_0".equals(tag)) {
            return new ActivityCourseLectureSchedulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_lecture_schedules is invalid. Received: " + tag);
        }
        // Course selection uses the same two-tag pattern as course details, with internal number 7
        // and its own Sw540dpLand binding class.
        case  LAYOUT_ACTIVITYCOURSESELECTION: {
          if ("layout/activity_course_selection_0".equals(tag)) {
            return new ActivityCourseSelectionBindingImpl(component, view);
          }
          if ("layout-sw540dp-land/activity_course_selection_0".equals(tag)) {
            return new ActivityCourseSelectionBindingSw540dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSETESTSERIES: {
          if ("layout/activity_course_test_series_0".equals(tag)) {
            return new ActivityCourseTestSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_test_series is invalid. Received: " + tag);
        }
        // Here the sw540dp-land tag is tested before the layout/ tag, unlike in course details.
        // The two strings are distinct, so the order of the tests never changes which class is
        // returned.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-sw540dp-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw540dpLandImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          if ("layout-sw540dp-land/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingSw540dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        // Purchase plan also tests the sw540dp-land tag first. As with login, a tag can match at
        // most one of the two literals.
        case  LAYOUT_ACTIVITYPURCHASEPLAN: {
          if ("layout-sw540dp-land/activity_purchase_plan_0".equals(tag)) {
            return new ActivityPurchasePlanBindingSw540dpLandImpl(component, view);
          }
          if ("layout/activity_purchase_plan_0".equals(tag)) {
            return new ActivityPurchasePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPYQCHAPTER: {
          if ("layout/activity_pyq_chapter_0".equals(tag)) {
            return new ActivityPyqChapterBindingImpl(component, view);
          }
          if ("layout-sw540dp-land/activity_pyq_chapter_0".equals(tag)) {
            return new ActivityPyqChapterBindingSw540dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pyq_chapter is invalid. Received: " + tag);
        }
        // Registration is the last of the three cases that test the sw540dp-land tag first. The
        // result depends only on which literal the tag equals.
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout-sw540dp-land/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingSw540dpLandImpl(component, view);
          }
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          if ("layout-sw540dp-land/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingSw540dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        // Study plan details accepts two tags under number 15. A tag for any other layout, even
        // another sw540dp-land one, falls through to the throw.
        case  LAYOUT_ACTIVITYSTUDYPLANDETAILS: {
          if ("layout/activity_study_plan_details_0".equals(tag)) {
            return new ActivityStudyPlanDetailsBindingImpl(component, view);
          }
          if ("layout-sw540dp-land/activity_study_plan_details_0".equals(tag)) {
            return new ActivityStudyPlanDetailsBindingSw540dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTDETAILS: {
          if ("layout/activity_subject_details_0".equals(tag)) {
            return new ActivitySubjectDetailsBindingImpl(component, view);
          }
          if ("layout-sw540dp-land/activity_subject_details_0".equals(tag)) {
            return new ActivitySubjectDetailsBindingSw540dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_details is invalid. Received: " + tag);
        }
        // From this case to the end of the switch each layout has one accepted tag. A view
        // carrying any other tag for these ids always throws.
        case  LAYOUT_ACTIVITYWORKSHEETLIST: {
          if ("layout/activity_worksheet_list_0".equals(tag)) {
            return new ActivityWorksheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worksheet_list is invalid. Received: " + tag);
        }
        // Fragment layouts, numbers 18 to 25, follow the same rule as single-variant activities:
        // one literal, one binding class, otherwise IllegalArgumentException.
        case  LAYOUT_FRAGMENTACTIVITIESPYQSUBJECT: {
          if ("layout/fragment_activities_pyq_subject_0".equals(tag)) {
            return new FragmentActivitiesPyqSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities_pyq_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDSTORAGE: {
          if ("layout/fragment_cloud_storage_0".equals(tag)) {
            return new FragmentCloudStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSES: {
          if ("layout/fragment_courses_0".equals(tag)) {
            return new FragmentCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYPLAN: {
          if ("layout/fragment_study_plan_0".equals(tag)) {
            return new FragmentStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYPLANJSON: {
          if ("layout/fragment_study_plan_json_0".equals(tag)) {
            return new FragmentStudyPlanJsonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_plan_json is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYTCOMMENTS: {
          if ("layout/fragment_yt_comments_0".equals(tag)) {
            return new FragmentYtCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yt_comments is invalid. Received: " + tag);
        }
        // Item layouts, numbers 26 to 42, each map to one binding class in the same way. The
        // component passed in is handed unchanged to whichever constructor runs.
        case  LAYOUT_ITEMCLOUDFILEPREVIEW: {
          if ("layout/item_cloud_file_preview_0".equals(tag)) {
            return new ItemCloudFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTTOPIC: {
          if ("layout/item_content_topic_0".equals(tag)) {
            return new ItemContentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYRECYCLERVIEW: {
          if ("layout/item_empty_recyclerview_0".equals(tag)) {
            return new ItemEmptyRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPYQCHAPTER: {
          if ("layout/item_pyq_chapter_0".equals(tag)) {
            return new ItemPyqChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pyq_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPYQTOPIC: {
          if ("layout/item_pyq_topic_0".equals(tag)) {
            return new ItemPyqTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pyq_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRINGADAPTER: {
          if ("layout/item_string_adapter_0".equals(tag)) {
            return new ItemStringAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYCHAPTER: {
          if ("layout/item_study_chapter_0".equals(tag)) {
            return new ItemStudyChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYCOURSE: {
          if ("layout/item_study_course_0".equals(tag)) {
            return new ItemStudyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYCURRICULUM: {
          if ("layout/item_study_curriculum_0".equals(tag)) {
            return new ItemStudyCurriculumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYPLANDAILYPLAN: {
          if ("layout/item_study_plan_daily_plan_0".equals(tag)) {
            return new ItemStudyPlanDailyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_plan_daily_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYPLANKEYWORD: {
          if ("layout/item_study_plan_keyword_0".equals(tag)) {
            return new ItemStudyPlanKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_plan_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYPLANSUBJECT: {
          if ("layout/item_study_plan_subject_0".equals(tag)) {
            return new ItemStudyPlanSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_plan_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYTOPICEXPANDABLE: {
          if ("layout/item_study_topic_expandable_0".equals(tag)) {
            return new ItemStudyTopicExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_topic_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYTOPICMINIFIED: {
          if ("layout/item_study_topic_minified_0".equals(tag)) {
            return new ItemStudyTopicMinifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_topic_minified is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYYEARGROUP: {
          if ("layout/item_study_year_group_0".equals(tag)) {
            return new ItemStudyYearGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_year_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERPROFILE: {
          if ("layout/item_teacher_profile_0".equals(tag)) {
            return new ItemTeacherProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSHEET: {
          if ("layout/item_worksheet_0".equals(tag)) {
            return new ItemWorksheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worksheet is invalid. Received: " + tag);
        }
        // The two dialog layouts, 43 and 44, close the switch. A new layout added after them needs
        // its own constant above and a case here, or getDataBinder reaches no return for it.
        case  LAYOUT_LAYOUTCUSTOMALERTDIALOGOFFLINECONTENT: {
          if ("layout/layout_custom_alert_dialog_offline_content_0".equals(tag)) {
            return new LayoutCustomAlertDialogOfflineContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_alert_dialog_offline_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMALERTDIALOGPLANEXPIRY: {
          if ("layout/layout_custom_alert_dialog_plan_expiry_0".equals(tag)) {
            return new LayoutCustomAlertDialogPlanExpiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_alert_dialog_plan_expiry is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP has no entry for layoutId, because every listed
    // number returns or throws inside the switch.
    return null;
  }

  /**
   * Handles a root made of several views. A null or empty array returns null at once. For a known
   * id, only the first view's tag is checked, and a missing tag throws RuntimeException. No path
   * in this method constructs a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected, and the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. Both the
   * layout/ and layout-sw540dp-land/ tags of one layout return the same id. For example, either
   * login tag gives R.layout.activity_login. A null or unknown tag returns 0, the same "not found"
   * value that INTERNAL_LAYOUT_ID_LOOKUP produces.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids touching InnerLayoutIdLookup.sKeys, so a null tag never
    // forces that nested class to be initialised.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Unboxing that null into int would throw
    // NullPointerException, so it is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a numeric variable id in InnerBrLookup. Ids 0 to 20 return their name, and any other
   * id returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call holding one new instance of the base adapters mapper from
   * the androidx data binding library. The capacity of 1 matches the single add, and the list is
   * not cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString first reads sKeys,
   * because Java initialises a class on first use. Ids run from 0 to 20 with no gaps, which gives
   * the 21 entries the capacity allows for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is a real entry, so convertBrIdToString(0) returns "_all" rather than null. The first
      // missing id is 21.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterFiles");
      sKeys.put(3, "chapterModel");
      sKeys.put(4, "curriculumAdapter");
      sKeys.put(5, "modelContentTopic");
      sKeys.put(6, "modelStudyChapter");
      sKeys.put(7, "modelStudyPlanDailyPlan");
      sKeys.put(8, "modelStudyPlanKeyword");
      sKeys.put(9, "modelStudyTopic");
      sKeys.put(10, "modelSubTopic");
      sKeys.put(11, "modelWorksheet");
      sKeys.put(12, "moderator");
      sKeys.put(13, "pyqChapterModel");
      sKeys.put(14, "pyqTopicAdapter");
      sKeys.put(15, "stringArrayModel");
      sKeys.put(16, "stringSelectedModel");
      sKeys.put(17, "subTitle");
      sKeys.put(18, "title");
      sKeys.put(19, "topicClickListener");
      // Adding a variable name means a new put with the next id. The SparseArray capacity is only
      // a hint, so a 22nd entry still fits.
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * A holder class initialised on the first getLayoutId call with a non-null tag. It holds 54 tag
   * strings for 44 layouts: one tag each, plus 10 layouts with a second sw540dp-land tag, 44 + 10
   * = 54.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including its folder prefix. Matching uses String equality, so
     * case and every character of the tag must agree exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key here must equal, character for character, the literal tested in getDataBinder's
      // switch for the same layout. A tag added in only one place would make getLayoutId and
      // getDataBinder disagree about that view.
      sKeys.put("layout/activity_activities_chapter_0", com.galvovio.gradeplus_teach.R.layout.activity_activities_chapter);
      sKeys.put("layout/activity_activities_pyq_subject_0", com.galvovio.gradeplus_teach.R.layout.activity_activities_pyq_subject);
      sKeys.put("layout/activity_cloud_storage_0", com.galvovio.gradeplus_teach.R.layout.activity_cloud_storage);
      // Two keys map to the same resource id here: the default and the sw540dp-land course details
      // tags both yield R.layout.activity_course_details. This is what lets the reverse lookup
      // ignore the folder.
      sKeys.put("layout/activity_course_details_0", com.galvovio.gradeplus_teach.R.layout.activity_course_details);
      sKeys.put("layout-sw540dp-land/activity_course_details_0", com.galvovio.gradeplus_teach.R.layout.activity_course_details);
      sKeys.put("layout/activity_course_explore_0", com.galvovio.gradeplus_teach.R.layout.activity_course_explore);
      sKeys.put("layout/activity_course_lecture_schedules_0", com.galvovio.gradeplus_teach.R.layout.activity_course_lecture_schedules);
      sKeys.put("layout/activity_course_selection_0", com.galvovio.gradeplus_teach.R.layout.activity_course_selection);
      sKeys.put("layout-sw540dp-land/activity_course_selection_0", com.galvovio.gradeplus_teach.R.layout.activity_course_selection);
      sKeys.put("layout/activity_course_test_series_0", com.galvovio.gradeplus_teach.R.layout.activity_course_test_series);
      // Key order in this map has no effect. The login entries start with sw540dp-land only to
      // mirror the order of tests in the switch.
      sKeys.put("layout-sw540dp-land/activity_login_0", com.galvovio.gradeplus_teach.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", com.galvovio.gradeplus_teach.R.layout.activity_login);
      sKeys.put("layout/activity_payment_0", com.galvovio.gradeplus_teach.R.layout.activity_payment);
      sKeys.put("layout-sw540dp-land/activity_payment_0", com.galvovio.gradeplus_teach.R.layout.activity_payment);
      sKeys.put("layout-sw540dp-land/activity_purchase_plan_0", com.galvovio.gradeplus_teach.R.layout.activity_purchase_plan);
      sKeys.put("layout/activity_purchase_plan_0", com.galvovio.gradeplus_teach.R.layout.activity_purchase_plan);
      sKeys.put("layout/activity_pyq_chapter_0", com.galvovio.gradeplus_teach.R.layout.activity_pyq_chapter);
      sKeys.put("layout-sw540dp-land/activity_pyq_chapter_0", com.galvovio.gradeplus_teach.R.layout.activity_pyq_chapter);
      sKeys.put("layout-sw540dp-land/activity_registration_0", com.galvovio.gradeplus_teach.R.layout.activity_registration);
      sKeys.put("layout/activity_registration_0", com.galvovio.gradeplus_teach.R.layout.activity_registration);
      sKeys.put("layout/activity_splash_screen_0", com.galvovio.gradeplus_teach.R.layout.activity_splash_screen);
      sKeys.put("layout-sw540dp-land/activity_splash_screen_0", com.galvovio.gradeplus_teach.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_study_plan_details_0", com.galvovio.gradeplus_teach.R.layout.activity_study_plan_details);
      sKeys.put("layout-sw540dp-land/activity_study_plan_details_0", com.galvovio.gradeplus_teach.R.layout.activity_study_plan_details);
      sKeys.put("layout/activity_subject_details_0", com.galvovio.gradeplus_teach.R.layout.activity_subject_details);
      sKeys.put("layout-sw540dp-land/activity_subject_details_0", com.galvovio.gradeplus_teach.R.layout.activity_subject_details);
      sKeys.put("layout/activity_worksheet_list_0", com.galvovio.gradeplus_teach.R.layout.activity_worksheet_list);
      sKeys.put("layout/fragment_activities_pyq_subject_0", com.galvovio.gradeplus_teach.R.layout.fragment_activities_pyq_subject);
      sKeys.put("layout/fragment_cloud_storage_0", com.galvovio.gradeplus_teach.R.layout.fragment_cloud_storage);
      sKeys.put("layout/fragment_courses_0", com.galvovio.gradeplus_teach.R.layout.fragment_courses);
      sKeys.put("layout/fragment_offline_0", com.galvovio.gradeplus_teach.R.layout.fragment_offline);
      sKeys.put("layout/fragment_study_0", com.galvovio.gradeplus_teach.R.layout.fragment_study);
      sKeys.put("layout/fragment_study_plan_0", com.galvovio.gradeplus_teach.R.layout.fragment_study_plan);
      sKeys.put("layout/fragment_study_plan_json_0", com.galvovio.gradeplus_teach.R.layout.fragment_study_plan_json);
      sKeys.put("layout/fragment_yt_comments_0", com.galvovio.gradeplus_teach.R.layout.fragment_yt_comments);
      sKeys.put("layout/item_cloud_file_preview_0", com.galvovio.gradeplus_teach.R.layout.item_cloud_file_preview);
      sKeys.put("layout/item_content_topic_0", com.galvovio.gradeplus_teach.R.layout.item_content_topic);
      sKeys.put("layout/item_empty_recyclerview_0", com.galvovio.gradeplus_teach.R.layout.item_empty_recyclerview);
      sKeys.put("layout/item_pyq_chapter_0", com.galvovio.gradeplus_teach.R.layout.item_pyq_chapter);
      sKeys.put("layout/item_pyq_topic_0", com.galvovio.gradeplus_teach.R.layout.item_pyq_topic);
      sKeys.put("layout/item_string_adapter_0", com.galvovio.gradeplus_teach.R.layout.item_string_adapter);
      sKeys.put("layout/item_study_chapter_0", com.galvovio.gradeplus_teach.R.layout.item_study_chapter);
      sKeys.put("layout/item_study_course_0", com.galvovio.gradeplus_teach.R.layout.item_study_course);
      sKeys.put("layout/item_study_curriculum_0", com.galvovio.gradeplus_teach.R.layout.item_study_curriculum);
      sKeys.put("layout/item_study_plan_daily_plan_0", com.galvovio.gradeplus_teach.R.layout.item_study_plan_daily_plan);
      sKeys.put("layout/item_study_plan_keyword_0", com.galvovio.gradeplus_teach.R.layout.item_study_plan_keyword);
      sKeys.put("layout/item_study_plan_subject_0", com.galvovio.gradeplus_teach.R.layout.item_study_plan_subject);
      sKeys.put("layout/item_study_topic_expandable_0", com.galvovio.gradeplus_teach.R.layout.item_study_topic_expandable);
      sKeys.put("layout/item_study_topic_minified_0", com.galvovio.gradeplus_teach.R.layout.item_study_topic_minified);
      sKeys.put("layout/item_study_year_group_0", com.galvovio.gradeplus_teach.R.layout.item_study_year_group);
      sKeys.put("layout/item_teacher_profile_0", com.galvovio.gradeplus_teach.R.layout.item_teacher_profile);
      sKeys.put("layout/item_worksheet_0", com.galvovio.gradeplus_teach.R.layout.item_worksheet);
      sKeys.put("layout/layout_custom_alert_dialog_offline_content_0", com.galvovio.gradeplus_teach.R.layout.layout_custom_alert_dialog_offline_content);
      // The last entry brings the map to 54 keys. Every value is one of the 44 resource ids put
      // into INTERNAL_LAYOUT_ID_LOOKUP, so any id returned by getLayoutId is known to
      // getDataBinder.
      sKeys.put("layout/layout_custom_alert_dialog_plan_expiry_0", com.galvovio.gradeplus_teach.R.layout.layout_custom_alert_dialog_plan_expiry);
    }
  }
}
