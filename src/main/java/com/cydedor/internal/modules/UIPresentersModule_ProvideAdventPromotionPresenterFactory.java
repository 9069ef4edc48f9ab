/*
 * Builds an AdventPromotionPresenter from a CasinoFeature. get() resolves the feature and passes
 * it to the static provideAdventPromotionPresenter, which calls the module and throws if it
 * returns null.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.presenters.AdventPromotionPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideAdventPromotionPresenterFactory implements Factory<AdventPromotionPresenter> {
  private final UIPresentersModule module;

  private final Provider<CasinoFeature> casinoFeatureProvider;

  public UIPresentersModule_ProvideAdventPromotionPresenterFactory(UIPresentersModule module,
      Provider<CasinoFeature> casinoFeatureProvider) {
    this.module = module;
    this.casinoFeatureProvider = casinoFeatureProvider;
  }

  @Override
  public AdventPromotionPresenter get() {
    // The casino feature is fetched again on every call, so whether presenters share one feature
    // instance depends on the provider passed in.
    return provideAdventPromotionPresenter(module, casinoFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideAdventPromotionPresenterFactory create(
      UIPresentersModule module, Provider<CasinoFeature> casinoFeatureProvider) {
    return new UIPresentersModule_ProvideAdventPromotionPresenterFactory(module, casinoFeatureProvider);
  }

  public static AdventPromotionPresenter provideAdventPromotionPresenter(UIPresentersModule instance,
      CasinoFeature casinoFeature) {
    // The module's result is checked here, so a null presenter becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdventPromotionPresenter(casinoFeature));
  }
}
