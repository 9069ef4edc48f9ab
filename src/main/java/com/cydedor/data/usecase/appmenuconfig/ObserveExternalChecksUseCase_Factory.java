/*
 * Builds ObserveExternalChecksUseCase instances for Dagger from three use cases drawn from other
 * packages: the user login observer, the FTP visibility getter and the casino quest availability
 * getter. Construction only stores the providers, and create() is a static wrapper around that.
 * get() resolves all three each time it runs and hands them to newInstance, which calls the
 * constructor in the same parameter order. The Singleton scope is recorded only as metadata, so
 * this class returns a new object on every get().
 */
package com.cydedor.data.usecase.appmenuconfig;

import com.cydedor.data.usecase.casino.GetCasinoIsQuestAvailableUseCase;
import com.cydedor.data.usecase.freetoplay.visibility.GetFTPVisibilityUseCase;
import com.cydedor.data.usecase.user.ObserveUserLoggedInUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ObserveExternalChecksUseCase_Factory implements Factory<ObserveExternalChecksUseCase> {
  // This and the other two provider fields are final and set once in the constructor, so one
  // factory always draws from the same three providers.
  private final Provider<ObserveUserLoggedInUseCase> observeUserLoggedInUseCaseProvider;

  private final Provider<GetFTPVisibilityUseCase> getFTPVisibilityUseCaseProvider;

  private final Provider<GetCasinoIsQuestAvailableUseCase> getCasinoIsQuestAvailableUseCaseProvider;

  public ObserveExternalChecksUseCase_Factory(
      Provider<ObserveUserLoggedInUseCase> observeUserLoggedInUseCaseProvider,
      Provider<GetFTPVisibilityUseCase> getFTPVisibilityUseCaseProvider,
      Provider<GetCasinoIsQuestAvailableUseCase> getCasinoIsQuestAvailableUseCaseProvider) {
    this.observeUserLoggedInUseCaseProvider = observeUserLoggedInUseCaseProvider;
    this.getFTPVisibilityUseCaseProvider = getFTPVisibilityUseCaseProvider;
    this.getCasinoIsQuestAvailableUseCaseProvider = getCasinoIsQuestAvailableUseCaseProvider;
  }

  @Override
  public ObserveExternalChecksUseCase get() {
    // Providers are called left to right: login observer, then FTP visibility, then casino quest.
    // An exception from one skips the rest and yields no use case.
    return newInstance(observeUserLoggedInUseCaseProvider.get(), getFTPVisibilityUseCaseProvider.get(), getCasinoIsQuestAvailableUseCaseProvider.get());
  }

  public static ObserveExternalChecksUseCase_Factory create(
      Provider<ObserveUserLoggedInUseCase> observeUserLoggedInUseCaseProvider,
      Provider<GetFTPVisibilityUseCase> getFTPVisibilityUseCaseProvider,
      Provider<GetCasinoIsQuestAvailableUseCase> getCasinoIsQuestAvailableUseCaseProvider) {
    return new ObserveExternalChecksUseCase_Factory(observeUserLoggedInUseCaseProvider, getFTPVisibilityUseCaseProvider, getCasinoIsQuestAvailableUseCaseProvider);
  }

  // Takes the three resolved use cases directly. This lets a caller bypass the providers, for
  // example to supply specific instances when building the use case by hand.
  public static ObserveExternalChecksUseCase newInstance(
      ObserveUserLoggedInUseCase observeUserLoggedInUseCase,
      GetFTPVisibilityUseCase getFTPVisibilityUseCase,
      GetCasinoIsQuestAvailableUseCase getCasinoIsQuestAvailableUseCase) {
    return new ObserveExternalChecksUseCase(observeUserLoggedInUseCase, getFTPVisibilityUseCase, getCasinoIsQuestAvailableUseCase);
  }
}
