/*
 * Builds the RomaniaActivateClubPresenter from one registration feature. The factory keeps the
 * module and the feature provider. Each get() resolves the provider once and passes the result
 * through the static method, which calls the module and rejects a null presenter with a
 * NullPointerException.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.presenters.RomaniaActivateClubPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideRomaniaActivateClubPresenterFactory implements Factory<RomaniaActivateClubPresenter> {
  private final UIPresentersModule module;

  private final Provider<RegisterFeature> registerFeatureProvider;

  public UIPresentersModule_ProvideRomaniaActivateClubPresenterFactory(UIPresentersModule module,
      Provider<RegisterFeature> registerFeatureProvider) {
    this.module = module;
    this.registerFeatureProvider = registerFeatureProvider;
  }

  @Override
  public RomaniaActivateClubPresenter get() {
    // Nothing is cached here: two get() calls make two provider lookups and two module calls.
    return provideRomaniaActivateClubPresenter(module, registerFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideRomaniaActivateClubPresenterFactory create(
      UIPresentersModule module, Provider<RegisterFeature> registerFeatureProvider) {
    // Equivalent to calling the constructor, and it performs no checks on the module or provider
    // it receives.
    return new UIPresentersModule_ProvideRomaniaActivateClubPresenterFactory(module, registerFeatureProvider);
  }

  public static RomaniaActivateClubPresenter provideRomaniaActivateClubPresenter(
      UIPresentersModule instance, RegisterFeature registerFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideRomaniaActivateClubPresenter(registerFeature));
  }
}
