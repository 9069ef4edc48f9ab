/*
 * Produces SportResultsPresenter for the dependency graph: each get call asks the feature provider
 * for a SportResultsFeature and passes it to SportResultsModule.sportResultsPresenter, so whether
 * presenters share one feature depends on how that provider is scoped.
 */
package com.cydedor.internal.sportresults;

import com.cydedor.sportresults.features.SportResultsFeature;
import com.cydedor.sportresults.presenters.SportResultsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportResultsModule_SportResultsPresenterFactory implements Factory<SportResultsPresenter> {
  private final SportResultsModule module;
  private final Provider<SportResultsFeature> featureProvider;

  public SportResultsModule_SportResultsPresenterFactory(
          SportResultsModule module, Provider<SportResultsFeature> featureProvider) {
    assert module != null;
    this.module = module;
    assert featureProvider != null;
    this.featureProvider = featureProvider;
  }

  @Override
  public SportResultsPresenter get() {
    // Rejects a null presenter from the module method with a NullPointerException, so injection
    // sites never receive null.
    return Preconditions.checkNotNull(
        module.sportResultsPresenter(featureProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportResultsPresenter> create(
          SportResultsModule module, Provider<SportResultsFeature> featureProvider) {
    return new SportResultsModule_SportResultsPresenterFactory(module, featureProvider);
  }
}
