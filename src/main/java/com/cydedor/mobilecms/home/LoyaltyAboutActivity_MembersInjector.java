package com.cydedor.mobilecms.home;

import com.cydedor.common.settings.ApplicationSettingsFeature;


import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills settingsFeature, which onCreate reads right after inject, so injection must precede the
 * showText calls.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyAboutActivity_MembersInjector implements MembersInjector<LoyaltyAboutActivity> {
  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public LoyaltyAboutActivity_MembersInjector(Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<LoyaltyAboutActivity> create(Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new LoyaltyAboutActivity_MembersInjector(settingsFeatureProvider);
  }

  @Override
  public void injectMembers(LoyaltyAboutActivity instance) {
    // The only field; the instance comes from the provider's binding.
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.mobilecms.home.LoyaltyAboutActivity.settingsFeature")
  public static void injectSettingsFeature(LoyaltyAboutActivity instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
