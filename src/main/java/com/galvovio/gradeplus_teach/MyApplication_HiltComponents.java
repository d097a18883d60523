/*
 * Wires the app's dependency graph as a tree of Dagger components, with SingletonC at the root.
 * Each builder module nested here makes one subcomponent a child of whichever component installs
 * it. Following the modules lists, SingletonC has the children ActivityRetainedC and ServiceC,
 * ActivityRetainedC has ActivityC and ViewModelC, ActivityC has FragmentC and ViewC, and FragmentC
 * has ViewWithFragmentC. A child can use its ancestors' bindings, so app-wide objects from modules
 * such as DatabaseModule and RetrofitApiClient are visible throughout the tree. A child is created
 * only through its Builder, which the parent exposes via a builder entry point it implements.
 */
package com.galvovio.gradeplus_teach;

import com.galvovio.gradeplus_teach.database.DatabaseModule;
import com.galvovio.gradeplus_teach.ui.MainActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.SoftwareValidityViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.calendar.CalendarActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.calendar.CalendarFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.calendar.MeetingDetailsActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.calendar.MeetingFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.calendar.MeetingViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.cloud_storage.CloudFilesViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.cloud_storage.CloudStorageActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.cloud_storage.CloudStorageFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.course_selection.CourseSelectionActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.course_selection.CourseSelectionViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.course_selection.CoursesActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.courses.CourseDetailsActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.courses.CourseDetailsViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.courses.CourseExploreActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.courses.CourseExploreViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.courses.CourseLectureSchedulesActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.courses.CourseSeriesViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.courses.CourseTestSeriesActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.courses.CoursesFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.courses.CoursesViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.file_upload.FileUploadActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.login.LoginActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.login.LoginViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.payment.PaymentActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.payment.PaymentStatusActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.payment.PaymentViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.purchase_plan.PurchasePlanActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.purchase_plan.PurchasePlanViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.pyq_activities.ActivitiesChapterActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.pyq_activities.ActivitiesPyqSubjectActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.pyq_activities.ActivitiesPyqSubjectFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.pyq_activities.PyqChapterActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.pyq_activities.StudyActivitiesViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.registration.RegistrationActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.registration.RegistrationViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.study.StudyFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.study.StudyViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.study_plan.StudyPlanDetailsActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.study_plan.StudyPlanDetailsViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.study_plan.StudyPlanFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.study_plan.StudyPlanViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsViewModel_HiltModules;
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.web_view.WebViewFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.worksheet.WorksheetListActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.yt_comments.YtCommentsActivity_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.yt_comments.YtCommentsFragment_GeneratedInjector;
import com.galvovio.gradeplus_teach.ui.yt_comments.YtCommentsViewModel_HiltModules;
import com.galvovio.gradeplus_teach.utils.FileDownloadViewModel_HiltModules;
import com.galvovio.gradeplus_teach.utils.FileRemoveViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps the class from being instantiated from outside; it serves only
   * as a namespace for the nested components and modules.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Declaring ServiceC as a subcomponent here makes it a child of SingletonC, the component that
   * lists this module, and puts ServiceC.Builder into SingletonC's graph.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the general ServiceComponentBuilder type. Code that asks for
     * that type, through the ServiceComponentBuilderEntryPoint on SingletonC, gets this builder
     * without naming ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module, so ActivityRetainedC becomes a direct child of the root and
   * its Builder becomes injectable there.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets SingletonC hand out ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the
     * type requested through the ActivityRetainedComponentBuilderEntryPoint that SingletonC
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than by the root, so each ActivityC is created under an
   * ActivityRetainedC and can use its retained-scope bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Binds the builder as ActivityComponentBuilder, the type reached through
     * ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. ViewModels
   * therefore see retained-scope and singleton bindings, but nothing bound only inside ActivityC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC.Builder to ViewModelComponentBuilder, the general type through which a
     * ViewModelC is requested.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each ViewC is a child of an activity component and can use
   * activity-level bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds the builder as ViewComponentBuilder, which is reachable through the
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each FragmentC is created under the component of its host activity.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Binds the builder as FragmentComponentBuilder, the type that the
     * FragmentComponentBuilderEntryPoint on ActivityC exposes.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, which makes ViewWithFragmentC the deepest level of the tree, below
   * both a fragment and its activity.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the builder as ViewWithFragmentComponentBuilder, exposed through the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RetrofitApiClient.class,
          SharedPrefsModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent  {
  }

  @Subcomponent(
      modules = {
          CloudFilesViewModel_HiltModules.KeyModule.class,
          CourseDetailsViewModel_HiltModules.KeyModule.class,
          CourseExploreViewModel_HiltModules.KeyModule.class,
          CourseSelectionViewModel_HiltModules.KeyModule.class,
          CourseSeriesViewModel_HiltModules.KeyModule.class,
          CoursesViewModel_HiltModules.KeyModule.class,
          FileDownloadViewModel_HiltModules.KeyModule.class,
          FileRemoveViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MeetingViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OfflineViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PurchasePlanViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          SoftwareValidityViewModel_HiltModules.KeyModule.class,
          StudyActivitiesViewModel_HiltModules.KeyModule.class,
          StudyPlanDetailsViewModel_HiltModules.KeyModule.class,
          StudyPlanViewModel_HiltModules.KeyModule.class,
          StudyViewModel_HiltModules.KeyModule.class,
          SubjectDetailsViewModel_HiltModules.KeyModule.class,
          YtCommentsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent  {
    // Builder that the entry point on SingletonC returns to create an ActivityRetainedC; it
    // declares nothing beyond ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC holding one BindsModule per ViewModel plus the ViewModel factory
   * module. ViewModelFactoriesEntryPoint lets the ViewModel factory read those bindings out of a
   * ViewModelC instance.
   */
  @Subcomponent(
      modules = {
          CloudFilesViewModel_HiltModules.BindsModule.class,
          CourseDetailsViewModel_HiltModules.BindsModule.class,
          CourseExploreViewModel_HiltModules.BindsModule.class,
          CourseSelectionViewModel_HiltModules.BindsModule.class,
          CourseSeriesViewModel_HiltModules.BindsModule.class,
          CoursesViewModel_HiltModules.BindsModule.class,
          FileDownloadViewModel_HiltModules.BindsModule.class,
          FileRemoveViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MeetingViewModel_HiltModules.BindsModule.class,
          OfflineViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PurchasePlanViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          SoftwareValidityViewModel_HiltModules.BindsModule.class,
          StudyActivitiesViewModel_HiltModules.BindsModule.class,
          StudyPlanDetailsViewModel_HiltModules.BindsModule.class,
          StudyPlanViewModel_HiltModules.BindsModule.class,
          StudyViewModel_HiltModules.BindsModule.class,
          SubjectDetailsViewModel_HiltModules.BindsModule.class,
          YtCommentsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent  {
    // Builder through which a ViewModelC is created; it declares nothing beyond
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component; each listed activity injector interface lets this single type inject
   * that activity. FullScreenImageActivity_GeneratedInjector is written with its full package name
   * because it is not imported. The entry points let an activity obtain the default ViewModel
   * factories and build child FragmentC and ViewC components.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      CalendarActivity_GeneratedInjector,
      MeetingDetailsActivity_GeneratedInjector,
      CloudStorageActivity_GeneratedInjector,
      CourseSelectionActivity_GeneratedInjector,
      CoursesActivity_GeneratedInjector,
      CourseDetailsActivity_GeneratedInjector,
      CourseExploreActivity_GeneratedInjector,
      CourseLectureSchedulesActivity_GeneratedInjector,
      CourseTestSeriesActivity_GeneratedInjector,
      FileUploadActivity_GeneratedInjector,
      com.galvovio.gradeplus_teach.ui.image_viewer.FullScreenImageActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      PaymentStatusActivity_GeneratedInjector,
      PurchasePlanActivity_GeneratedInjector,
      ActivitiesChapterActivity_GeneratedInjector,
      ActivitiesPyqSubjectActivity_GeneratedInjector,
      PyqChapterActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      StudyPlanDetailsActivity_GeneratedInjector,
      SubjectDetailsActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      WorksheetListActivity_GeneratedInjector,
      YtCommentsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent  {
    // Builder for ActivityC, reached through the ActivityComponentBuilderEntryPoint on the parent
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component and child of ActivityC, so it can inject the listed fragments with
   * activity-level and app-wide bindings. DefaultViewModelFactories.FragmentEntryPoint gives a
   * fragment its ViewModel factories, and its only module lets it build ViewWithFragmentC
   * children.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CalendarFragment_GeneratedInjector,
      MeetingFragment_GeneratedInjector,
      CloudStorageFragment_GeneratedInjector,
      CoursesFragment_GeneratedInjector,
      ActivitiesPyqSubjectFragment_GeneratedInjector,
      StudyFragment_GeneratedInjector,
      OfflineFragment_GeneratedInjector,
      StudyPlanFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      YtCommentsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent  {
    /**
     * Builder for FragmentC, obtained from the host activity's ActivityC through
     * FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view attached to an activity. It installs no modules and lists no injectors,
   * so it offers only what its ActivityC parent and ancestors offer.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent  {
    /**
     * Builder for ViewC, exposed from ActivityC through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for a view inside a fragment and child of FragmentC; like ViewC, it adds no modules
   * or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent  {
    /**
     * Builder for ViewWithFragmentC, exposed from FragmentC through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for an Android service and a direct child of SingletonC, so a service sees only
   * app-wide bindings and none from activity-level components. It lists no service injector
   * interface.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent  {
    /**
     * Builder for ServiceC, reached from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
