/*
 * Builds a BosnaEditUserDataPresenter from a LoginFeature and the ApplicationSettingsFeature, each
 * obtained from its provider when get runs. The module's provision method constructs the
 * presenter. A null result is turned into a NullPointerException before it reaches a caller.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.BosnaEditUserDataPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideBosnaEditUserDataPresenterFactory implements Factory<BosnaEditUserDataPresenter> {
  private final UIPresentersModule module;

  /**
   * Supplies the LoginFeature, which is passed first to the module method.
   */
  private final Provider<LoginFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  public UIPresentersModule_ProvideBosnaEditUserDataPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
  }

  /**
   * Resolves the login provider before the settings provider, once each per call, and passes the
   * values in that order to match the module method's parameters.
   */
  @Override
  public BosnaEditUserDataPresenter get() {
    return provideBosnaEditUserDataPresenter(module, featureProvider.get(), applicationSettingsFeatureProvider.get());
  }

  /**
   * Stores the three arguments through the constructor without resolving any provider.
   */
  public static UIPresentersModule_ProvideBosnaEditUserDataPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> featureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    return new UIPresentersModule_ProvideBosnaEditUserDataPresenterFactory(module, featureProvider, applicationSettingsFeatureProvider);
  }

  /**
   * Static form for values that are already resolved. It adds only the null check around the
   * module call.
   */
  public static BosnaEditUserDataPresenter provideBosnaEditUserDataPresenter(
      UIPresentersModule module, LoginFeature loginFeature,
      ApplicationSettingsFeature applicationSettingsFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideBosnaEditUserDataPresenter(loginFeature, applicationSettingsFeature));
  }
}
