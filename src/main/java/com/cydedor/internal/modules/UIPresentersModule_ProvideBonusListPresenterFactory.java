/*
 * Hands out BonusListPresenter instances that the module builds from a LoginFeature, taken from
 * the provider on each request.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.BonusListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideBonusListPresenterFactory implements Factory<BonusListPresenter> {
  private final UIPresentersModule module;

  /**
   * The LoginFeature provider, which is the presenter's only dependency here.
   */
  private final Provider<LoginFeature> featureProvider;

  public UIPresentersModule_ProvideBonusListPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  /**
   * Each call performs a fresh provider lookup and module call. This class reuses no result.
   */
  @Override
  public BonusListPresenter get() {
    return provideBonusListPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideBonusListPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> featureProvider) {
    return new UIPresentersModule_ProvideBonusListPresenterFactory(module, featureProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null for the presenter.
   */
  public static BonusListPresenter provideBonusListPresenter(UIPresentersModule module,
      LoginFeature loginFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideBonusListPresenter(loginFeature));
  }
}
