/*
 * Fills the three @Inject fields of Lucky6PlacedBetSlipsActivity. create stores one Provider per
 * dependency, and each injectMembers call takes a value from every provider and assigns it through
 * the matching static inject method. The static methods write the activity's package-private
 * fields directly, which is why those fields cannot be private. The providers' bindings decide
 * whether get() returns a shared object or a new one.
 */
package com.cydedor.lucky6.ui.activities;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.ui.presenters.Lucky6PlacedBetSlipsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Lucky6PlacedBetSlipsActivity_MembersInjector implements MembersInjector<Lucky6PlacedBetSlipsActivity> {
  // Assigns presenter, then moneyInputFormat, then settingsFeature; this must finish before the
  // activity reads any of them.
  @Override
  public void injectMembers(Lucky6PlacedBetSlipsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  public static MembersInjector<Lucky6PlacedBetSlipsActivity> create(
      Provider<Lucky6PlacedBetSlipsPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new Lucky6PlacedBetSlipsActivity_MembersInjector(presenterProvider, moneyInputFormatProvider, settingsFeatureProvider);
  }

  // Keyed by the field's full name; it only assigns, with no checks on the value.
  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6PlacedBetSlipsActivity.presenter")
  public static void injectPresenter(Lucky6PlacedBetSlipsActivity instance,
      Lucky6PlacedBetSlipsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6PlacedBetSlipsActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(Lucky6PlacedBetSlipsActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6PlacedBetSlipsActivity.settingsFeature")
  public static void injectSettingsFeature(Lucky6PlacedBetSlipsActivity instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }

  // Kept for the injector's lifetime so every injectMembers call asks them again.
  private final Provider<Lucky6PlacedBetSlipsPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  // Private, so create is the only way to build this injector.
  private Lucky6PlacedBetSlipsActivity_MembersInjector(
      Provider<Lucky6PlacedBetSlipsPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }
}
