/*
 * Produces the race presenter for Dagger by resolving three collaborators (login,
 * start-application and application settings features) from their providers and handing them to
 * the matching UIPresentersModule method. The constructor and create() only store the module and
 * providers. Work happens in get(), which delegates to the static provide method so the same null
 * check applies whether the presenter is built through the factory or from ready instances.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.GoldenRacePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideGoldenRacePresenterFactory implements Factory<GoldenRacePresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideGoldenRacePresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public GoldenRacePresenter get() {
    // Three provider lookups happen per call, in the order login, start-application, settings; a
    // failure in any of them aborts the call before the module runs.
    return provideGoldenRacePresenter(module, loginFeatureProvider.get(), startApplicationFeatureProvider.get(), settingsFeatureProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same arguments in the same order, used by
   * Dagger when wiring this binding.
   */
  public static UIPresentersModule_ProvideGoldenRacePresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideGoldenRacePresenterFactory(module, loginFeatureProvider, startApplicationFeatureProvider, settingsFeatureProvider);
  }

  public static GoldenRacePresenter provideGoldenRacePresenter(UIPresentersModule module,
      LoginFeature loginFeature, StartApplicationFeature startApplicationFeature,
      ApplicationSettingsFeature settingsFeature) {
    // A null from the module's method is turned into a NullPointerException, so a presenter
    // returned here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideGoldenRacePresenter(loginFeature, startApplicationFeature, settingsFeature));
  }
}
