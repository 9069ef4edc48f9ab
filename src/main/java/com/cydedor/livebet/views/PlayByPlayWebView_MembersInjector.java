/*
 * Fills the settingsFeature and localeSettings fields of a PlayByPlayWebView, each from its own
 * provider, by assigning the fields directly. Both fields must therefore be accessible from this
 * package.
 */
package com.cydedor.livebet.views;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlayByPlayWebView_MembersInjector implements MembersInjector<PlayByPlayWebView> {
  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  public PlayByPlayWebView_MembersInjector(Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.localeSettingsProvider = localeSettingsProvider;
  }

  @Override
  public void injectMembers(PlayByPlayWebView instance) {
    // Settings are injected before locale settings, and each provider is queried once per
    // injectMembers call.
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    injectLocaleSettings(instance, localeSettingsProvider.get());
  }

  /**
   * The static helpers can set a single field without touching the other field or its provider.
   */
  @InjectedFieldSignature("com.cydedor.livebet.views.PlayByPlayWebView.settingsFeature")
  public static void injectSettingsFeature(PlayByPlayWebView instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.livebet.views.PlayByPlayWebView.localeSettings")
  public static void injectLocaleSettings(PlayByPlayWebView instance, LocaleSettings localeSettings) {
    instance.localeSettings = localeSettings;
  }
}
