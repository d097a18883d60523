/*
 * Builds YtCommentsViewModel instances. create captures a Repository provider and a
 * CoroutineExceptionHandler provider. Every get call draws one value from each and passes them to
 * newInstance. Unlike the subject details factory, the repository comes first here, matching this
 * view model's constructor.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments;

import com.galvovio.gradeplus_teach.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class YtCommentsViewModel_Factory implements Factory<YtCommentsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider;

  private YtCommentsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkExceptionHandlerProvider = networkExceptionHandlerProvider;
  }

  @Override
  public YtCommentsViewModel get() {
    // Each call yields a separate view model, reading the repository provider before the handler
    // provider.
    return newInstance(repositoryProvider.get(), networkExceptionHandlerProvider.get());
  }

  public static YtCommentsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<CoroutineExceptionHandler> networkExceptionHandlerProvider) {
    return new YtCommentsViewModel_Factory(repositoryProvider, networkExceptionHandlerProvider);
  }

  public static YtCommentsViewModel newInstance(Repository repository,
      CoroutineExceptionHandler networkExceptionHandler) {
    return new YtCommentsViewModel(repository, networkExceptionHandler);
  }
}
