/*
 * Dagger Factory for SportOfferSourceStrategy: it holds a Context provider and a PreferenceWrapper
 * provider, and get() reads both and passes them to newInstance(), which calls the injected
 * constructor. create() builds a new factory each time.
 */
package com.cydedor.data.repository.sources;

import android.content.Context;

import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the ApplicationContext qualifier from the constructor, so the Context bound to that
 * qualifier is the one injected.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportOfferSourceStrategy_Factory implements Factory<SportOfferSourceStrategy> {
  private final Provider<Context> parentContextProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public SportOfferSourceStrategy_Factory(Provider<Context> parentContextProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.parentContextProvider = parentContextProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public SportOfferSourceStrategy get() {
    // No caching here: each get() yields a strategy with zeroed timers, so ten-minute memory reuse
    // only works while callers keep the same instance.
    return newInstance(parentContextProvider.get(), preferenceWrapperProvider.get());
  }

  public static SportOfferSourceStrategy_Factory create(
      Provider<Context> parentContextProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new SportOfferSourceStrategy_Factory(parentContextProvider, preferenceWrapperProvider);
  }

  public static SportOfferSourceStrategy newInstance(Context context,
      PreferenceWrapper preferenceWrapper) {
    return new SportOfferSourceStrategy(context, preferenceWrapper);
  }
}
