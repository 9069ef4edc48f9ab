/*
 * Dagger members injector that fills PlayByPlayWebView's two @Inject fields after the view is
 * constructed. create wraps the providers. injectMembers takes one value from each provider and
 * assigns it through the static inject methods. Those methods write the package-visible fields
 * directly and can also be called by generated code on their own.
 */
package com.cydedor.commonui.ui.screens.livebet.views;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.common_data.settings.LocaleSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlayByPlayWebView_MembersInjector implements MembersInjector<PlayByPlayWebView> {
  private final Provider<ApplicationSettingsLoader> settingsFeatureProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  public PlayByPlayWebView_MembersInjector(
      Provider<ApplicationSettingsLoader> settingsFeatureProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.localeSettingsProvider = localeSettingsProvider;
  }

  public static MembersInjector<PlayByPlayWebView> create(
      Provider<ApplicationSettingsLoader> settingsFeatureProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    return new PlayByPlayWebView_MembersInjector(settingsFeatureProvider, localeSettingsProvider);
  }

  @Override
  public void injectMembers(PlayByPlayWebView instance) {
    // Every injectMembers call pulls a new value from each provider, and settingsFeature is set
    // before localeSettings.
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    injectLocaleSettings(instance, localeSettingsProvider.get());
  }

  /**
   * The annotation records which field this method writes. The field is package-private, so only
   * code in the same package, such as this class, can assign it.
   */
  @InjectedFieldSignature("com.cydedor.commonui.ui.screens.livebet.views.PlayByPlayWebView.settingsFeature")
  public static void injectSettingsFeature(PlayByPlayWebView instance,
      ApplicationSettingsLoader settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.commonui.ui.screens.livebet.views.PlayByPlayWebView.localeSettings")
  public static void injectLocaleSettings(PlayByPlayWebView instance,
      LocaleSettings localeSettings) {
    instance.localeSettings = localeSettings;
  }
}
