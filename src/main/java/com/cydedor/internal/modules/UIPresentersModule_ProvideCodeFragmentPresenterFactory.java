/*
 * Creates CodeFragmentPresenter instances from a LoginFeature and an ApplicationSettingsFeature
 * via the UIPresentersModule. get() resolves both providers on each call and routes them through
 * the static provideCodeFragmentPresenter, which rejects a null module result.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.CodeFragmentPresenter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideCodeFragmentPresenterFactory implements Factory<CodeFragmentPresenter> {
  // Kept for the factory's lifetime; its provideCodeFragmentPresenter method performs the
  // construction on each get().
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideCodeFragmentPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public CodeFragmentPresenter get() {
    // The login feature is resolved before settings, and both must be obtained before the module
    // method runs.
    return provideCodeFragmentPresenter(module, loginFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideCodeFragmentPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // A thin wrapper over the constructor that stores the providers without invoking them.
    return new UIPresentersModule_ProvideCodeFragmentPresenterFactory(module, loginFeatureProvider, settingsFeatureProvider);
  }

  public static CodeFragmentPresenter provideCodeFragmentPresenter(UIPresentersModule instance,
      LoginFeature loginFeature, ApplicationSettingsFeature settingsFeature) {
    // Throws NullPointerException via checkNotNullFromProvides if the module returns null, so no
    // caller sees a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCodeFragmentPresenter(loginFeature, settingsFeature));
  }
}
