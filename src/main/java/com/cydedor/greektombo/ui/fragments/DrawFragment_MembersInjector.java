/*
 * Fills the three package-visible injected fields of DrawFragment: the presenter, the locale
 * settings and the application settings. injectMembers takes one value from each provider and
 * assigns them in a fixed order. The static inject methods each write a single field, so a
 * component can set them one at a time. These direct assignments rely on the fields not being
 * private.
 */
package com.cydedor.greektombo.ui.fragments;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.greektombo.ui.presenters.DrawPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawFragment_MembersInjector implements MembersInjector<DrawFragment> {
  // One provider per injected field; each is asked for a value only when injectMembers runs.
  private final Provider<DrawPresenter> presenterProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  public DrawFragment_MembersInjector(Provider<DrawPresenter> presenterProvider,
      Provider<LocaleSettings> localeSettingsProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.localeSettingsProvider = localeSettingsProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
  }

  @Override
  public void injectMembers(DrawFragment instance) {
    // Each call gets new values from the providers; whether they return the same instance each
    // time depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectLocaleSettings(instance, localeSettingsProvider.get());
    injectApplicationSettingsFeature(instance, applicationSettingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.fragments.DrawFragment.presenter")
  public static void injectPresenter(DrawFragment instance, DrawPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.fragments.DrawFragment.localeSettings")
  public static void injectLocaleSettings(DrawFragment instance,
      LocaleSettings localeSettings) {
    instance.localeSettings = localeSettings;
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.fragments.DrawFragment.applicationSettingsFeature")
  public static void injectApplicationSettingsFeature(DrawFragment instance,
      ApplicationSettingsFeature applicationSettingsFeature) {
    instance.applicationSettingsFeature = applicationSettingsFeature;
  }
}
