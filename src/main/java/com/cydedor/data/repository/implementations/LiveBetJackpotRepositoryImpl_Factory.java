/*
 * Builds LiveBetJackpotRepositoryImpl from a jackpot provider and a user-data provider. get
 * resolves both on every call, in constructor order, and forwards them to newInstance, which calls
 * the constructor, so each get returns a fresh repository. create only wraps the two providers and
 * resolves nothing.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.LiveBetJackpotProvider;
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
public final class LiveBetJackpotRepositoryImpl_Factory implements Factory<LiveBetJackpotRepositoryImpl> {
  private final Provider<LiveBetJackpotProvider> liveBetJackpotProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public LiveBetJackpotRepositoryImpl_Factory(
      Provider<LiveBetJackpotProvider> liveBetJackpotProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.liveBetJackpotProvider = liveBetJackpotProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public LiveBetJackpotRepositoryImpl get() {
    // Resolution happens here on each call, so a provider that fails to supply a value makes get
    // fail, not create.
    return newInstance(liveBetJackpotProvider.get(), userDataProvider.get());
  }

  public static LiveBetJackpotRepositoryImpl_Factory create(
      Provider<LiveBetJackpotProvider> liveBetJackpotProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new LiveBetJackpotRepositoryImpl_Factory(liveBetJackpotProvider, userDataProvider);
  }

  // Takes ready dependencies and skips provider lookup.
  public static LiveBetJackpotRepositoryImpl newInstance(
      LiveBetJackpotProvider liveBetJackpotProvider, UserDataProvider userDataProvider) {
    return new LiveBetJackpotRepositoryImpl(liveBetJackpotProvider, userDataProvider);
  }
}
