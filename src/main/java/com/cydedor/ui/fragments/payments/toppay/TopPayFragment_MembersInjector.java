/*
 * Dagger members injector that fills TopPayFragment's presenter and settingsFeature fields.
 * injectMembers takes one instance from each provider and assigns it through the static helpers,
 * which can also be called directly. The helpers write the fragment's package-private fields,
 * which is why this class lives in the same package.
 */
package com.cydedor.ui.fragments.payments.toppay;

import com.cydedor.common.settings.ApplicationSettingsFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopPayFragment_MembersInjector implements MembersInjector<TopPayFragment> {
  private final Provider<TopPayPresenter> presenterProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public TopPayFragment_MembersInjector(Provider<TopPayPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public void injectMembers(TopPayFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.toppay.TopPayFragment.presenter")
  public static void injectPresenter(TopPayFragment instance, Object presenter) {
    // The presenter arrives typed as Object and is cast here, so passing anything other than a
    // TopPayPresenter fails with a ClassCastException.
    instance.presenter = (TopPayPresenter) presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.toppay.TopPayFragment.settingsFeature")
  public static void injectSettingsFeature(TopPayFragment instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
