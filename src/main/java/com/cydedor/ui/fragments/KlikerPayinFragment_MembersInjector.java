package com.cydedor.ui.fragments;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.KlikerPayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the Kliker fragment's three injected fields. Each injectMembers call asks every provider
 * again.
 */
@QualifierMetadata
@DaggerGenerated
public final class KlikerPayinFragment_MembersInjector implements MembersInjector<KlikerPayinFragment> {
  private final Provider<KlikerPayinPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  /**
   * Providers are stored, not their values, so nothing is built until injection.
   */
  public KlikerPayinFragment_MembersInjector(Provider<KlikerPayinPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<KlikerPayinFragment> create(Provider<KlikerPayinPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new KlikerPayinFragment_MembersInjector(presenterProvider, authUIComponentProvider, settingsFeatureProvider);
  }

  @Override
  public void injectMembers(KlikerPayinFragment instance) {
    // Order follows field declaration. No setter here reads another field.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.KlikerPayinFragment.presenter")
  public static void injectPresenter(KlikerPayinFragment instance, KlikerPayinPresenter presenter) {
    // Direct field write. presenter, authUIComponent and settingsFeature must stay non-private and
    // reachable from this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.KlikerPayinFragment.authUIComponent")
  public static void injectAuthUIComponent(KlikerPayinFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.KlikerPayinFragment.settingsFeature")
  public static void injectSettingsFeature(KlikerPayinFragment instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
