/*
 * Builds an AVoucherPresenter from a LoginFeature. get() resolves the stored LoginFeature provider
 * and passes the value, with the module, to the static provideAVoucherPresenter. That static
 * method calls the module and rejects a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.AVoucherPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideAVoucherPresenterFactory implements Factory<AVoucherPresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  public UIPresentersModule_ProvideAVoucherPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
  }

  @Override
  public AVoucherPresenter get() {
    // With no scope recorded and no field caching, every get() produces whatever new presenter the
    // module returns for the current LoginFeature value.
    return provideAVoucherPresenter(module, loginFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideAVoucherPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider) {
    return new UIPresentersModule_ProvideAVoucherPresenterFactory(module, loginFeatureProvider);
  }

  public static AVoucherPresenter provideAVoucherPresenter(UIPresentersModule instance,
      LoginFeature loginFeature) {
    // Null from the module causes a NullPointerException rather than a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAVoucherPresenter(loginFeature));
  }
}
