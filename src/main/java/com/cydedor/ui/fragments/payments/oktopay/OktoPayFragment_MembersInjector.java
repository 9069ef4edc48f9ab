/*
 * Fills the three @Inject fields of OktoPayFragment from providers given at construction.
 * injectMembers takes one instance from each provider, in the order auth UI component, settings,
 * presenter. It assigns each instance straight to its field, so those fields cannot be private.
 * Each static inject method sets a single field and can be called on its own.
 */
package com.cydedor.ui.fragments.payments.oktopay;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.common.AuthUIComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OktoPayFragment_MembersInjector implements MembersInjector<OktoPayFragment> {
  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<OktoPayPresenter> presenterProvider;

  /**
   * The providers are kept and asked again on every injectMembers call. Whether fragments share
   * instances therefore depends on the providers.
   */
  public OktoPayFragment_MembersInjector(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<OktoPayPresenter> presenterProvider) {
    this.authUIComponentProvider = authUIComponentProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OktoPayFragment instance) {
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.oktopay.OktoPayFragment.authUIComponent")
  public static void injectAuthUIComponent(OktoPayFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.oktopay.OktoPayFragment.settingsFeature")
  public static void injectSettingsFeature(OktoPayFragment instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.oktopay.OktoPayFragment.presenter")
  public static void injectPresenter(OktoPayFragment instance, OktoPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
