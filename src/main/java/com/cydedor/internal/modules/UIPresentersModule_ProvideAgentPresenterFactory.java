/*
 * Supplies AgentPresenter instances from a BusinessUnitPayoutFeature, a LoginFeature and an
 * ApplicationSettingsFeature. One provider per dependency is stored at construction. get()
 * resolves the three in order and hands them to the static provideAgentPresenter. That static
 * method delegates to the module and rejects a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.BusinessUnitPayoutFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.AgentPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideAgentPresenterFactory implements Factory<AgentPresenter> {
  private final UIPresentersModule module;

  /**
   * Provider of the payout feature, passed to the module as its first argument.
   */
  private final Provider<BusinessUnitPayoutFeature> featureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideAgentPresenterFactory(UIPresentersModule module,
      Provider<BusinessUnitPayoutFeature> featureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public AgentPresenter get() {
    // Evaluated left to right: payout feature, login feature, then settings feature. No scope is
    // recorded and nothing is cached, so each call yields the module's presenter for freshly
    // resolved dependencies.
    return provideAgentPresenter(module, featureProvider.get(), loginFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideAgentPresenterFactory create(UIPresentersModule module,
      Provider<BusinessUnitPayoutFeature> featureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideAgentPresenterFactory(module, featureProvider, loginFeatureProvider, settingsFeatureProvider);
  }

  public static AgentPresenter provideAgentPresenter(UIPresentersModule instance,
      BusinessUnitPayoutFeature businessUnitPayoutFeature, LoginFeature loginFeature,
      ApplicationSettingsFeature settingsFeature) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // AgentPresenter from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAgentPresenter(businessUnitPayoutFeature, loginFeature, settingsFeature));
  }
}
