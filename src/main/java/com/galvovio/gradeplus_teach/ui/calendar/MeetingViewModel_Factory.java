/*
 * Builds MeetingViewModel instances from a CoroutineExceptionHandler provider and a Repository
 * provider. create stores the providers. Each get call asks both providers for a value and passes
 * the pair to newInstance, which calls the constructor. newInstance can also be used directly when
 * both values are already at hand.
 */
package com.galvovio.gradeplus_teach.ui.calendar;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingViewModel_Factory implements Factory<MeetingViewModel> {
  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private MeetingViewModel_Factory(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingViewModel get() {
    // The arguments follow the constructor's order, handler then repository; both providers are
    // queried on every call, so each get returns a new view model.
    return newInstance(networkExceptionHandlerProvider.get(), repositoryProvider.get());
  }

  public static MeetingViewModel_Factory create(
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider,
      Provider<Repository> repositoryProvider) {
    return new MeetingViewModel_Factory(networkExceptionHandlerProvider, repositoryProvider);
  }

  public static MeetingViewModel newInstance(CoroutineExceptionHandler networkExceptionHandler,
      Repository repository) {
    return new MeetingViewModel(networkExceptionHandler, repository);
  }
}
