/*
 * Produces LiveCashoutRepositoryImpl for the injector. create stores a cash-out provider and a
 * user-data provider, get resolves both on every call and passes them to newInstance, and
 * newInstance calls the repository constructor. Each get therefore builds a new repository, and
 * with it a new date formatter, since the repository creates its own.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.LiveCashoutProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveCashoutRepositoryImpl_Factory implements Factory<LiveCashoutRepositoryImpl> {
  private final Provider<LiveCashoutProvider> liveCashoutProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public LiveCashoutRepositoryImpl_Factory(Provider<LiveCashoutProvider> liveCashoutProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.liveCashoutProvider = liveCashoutProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public LiveCashoutRepositoryImpl get() {
    // The order matches the repository constructor: cash-out provider first, user-data provider
    // second.
    return newInstance(liveCashoutProvider.get(), userDataProvider.get());
  }

  public static LiveCashoutRepositoryImpl_Factory create(
      Provider<LiveCashoutProvider> liveCashoutProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new LiveCashoutRepositoryImpl_Factory(liveCashoutProvider, userDataProvider);
  }

  // For callers that already have both dependencies and want no provider lookup.
  public static LiveCashoutRepositoryImpl newInstance(LiveCashoutProvider liveCashoutProvider,
      UserDataProvider userDataProvider) {
    return new LiveCashoutRepositoryImpl(liveCashoutProvider, userDataProvider);
  }
}
