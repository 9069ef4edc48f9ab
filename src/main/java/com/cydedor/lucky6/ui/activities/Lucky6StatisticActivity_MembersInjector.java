/*
 * Fills the three @Inject fields of Lucky6StatisticActivity. create keeps one Provider per
 * dependency, and injectMembers takes a value from each and hands it to the matching static
 * method, which assigns the activity's package-private field. The activity reads settingsFeature
 * in onCreate right after its inject call to build the stats URL, so these assignments have to be
 * complete by then.
 */
package com.cydedor.lucky6.ui.activities;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.ui.presenters.Lucky6StatisticPresenter;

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
public final class Lucky6StatisticActivity_MembersInjector implements MembersInjector<Lucky6StatisticActivity> {
  // The order is presenter, settingsFeature, moneyInputFormat; every call fetches the values from
  // the providers again.
  @Override
  public void injectMembers(Lucky6StatisticActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  public static MembersInjector<Lucky6StatisticActivity> create(
      Provider<Lucky6StatisticPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new Lucky6StatisticActivity_MembersInjector(presenterProvider, settingsFeatureProvider, moneyInputFormatProvider);
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6StatisticActivity.presenter")
  public static void injectPresenter(Lucky6StatisticActivity instance,
      Lucky6StatisticPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6StatisticActivity.settingsFeature")
  public static void injectSettingsFeature(Lucky6StatisticActivity instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6StatisticActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(Lucky6StatisticActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  // Set once by the private constructor; create is the only way to build this injector.
  private final Provider<Lucky6StatisticPresenter> presenterProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private Lucky6StatisticActivity_MembersInjector(
      Provider<Lucky6StatisticPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }
}
