package com.cydedor.ui.acivities;

import com.cydedor.common.settings.ApplicationSettingsFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets settingsFeature on the web activity. gameUrl reads it in onCreate, so injection has to run
 * before the page is loaded.
 */
@DaggerGenerated
@QualifierMetadata
public final class InspiredVirtualsWebActivity_MembersInjector implements MembersInjector<InspiredVirtualsWebActivity> {
  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public InspiredVirtualsWebActivity_MembersInjector(Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<InspiredVirtualsWebActivity> create(Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new InspiredVirtualsWebActivity_MembersInjector(settingsFeatureProvider);
  }

  /**
   * The provider is asked on every call, and the field takes whatever it returns.
   */
  @Override
  public void injectMembers(InspiredVirtualsWebActivity instance) {
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.InspiredVirtualsWebActivity.settingsFeature")
  public static void injectSettingsFeature(InspiredVirtualsWebActivity instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
