package com.cydedor.mobilecms.home;

import com.cydedor.common.settings.ApplicationSettingsFeature;


import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets settingsFeature on any LoyaltyCommonActivity, subclasses included. The field is assigned
 * directly, so it must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyCommonActivity_MembersInjector implements MembersInjector<LoyaltyCommonActivity> {
  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public LoyaltyCommonActivity_MembersInjector(Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<LoyaltyCommonActivity> create(Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new LoyaltyCommonActivity_MembersInjector(settingsFeatureProvider);
  }

  @Override
  public void injectMembers(LoyaltyCommonActivity instance) {
    // One value is taken from the provider for each injected screen. Its lifetime follows the
    // provider's scope.
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.mobilecms.home.LoyaltyCommonActivity.settingsFeature")
  public static void injectSettingsFeature(LoyaltyCommonActivity instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
