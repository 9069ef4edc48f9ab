/*
 * Dagger members injector that fills the activity's three @Inject fields. injectMembers takes one
 * instance from each provider and sets presenter, then moneyInputFormat, then settingsFeature
 * through the static helpers. Those helpers can also be called alone. They assign the
 * package-private fields directly, which works because this class is in the activity's package.
 */
package com.cydedor.greektombo.ui.activities;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.greektombo.ui.presenters.GreekTomboTicketPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GreekTomboTicketActivity_MembersInjector implements MembersInjector<GreekTomboTicketActivity> {
  private final Provider<GreekTomboTicketPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public GreekTomboTicketActivity_MembersInjector(Provider<GreekTomboTicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  /**
   * Each get() returns whatever the binding provides, new or shared, depending on its scope in the
   * component.
   */
  @Override
  public void injectMembers(GreekTomboTicketActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper sets.
   */
  @InjectedFieldSignature("com.cydedor.greektombo.ui.activities.GreekTomboTicketActivity.presenter")
  public static void injectPresenter(GreekTomboTicketActivity instance,
      GreekTomboTicketPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.activities.GreekTomboTicketActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(GreekTomboTicketActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.activities.GreekTomboTicketActivity.settingsFeature")
  public static void injectSettingsFeature(GreekTomboTicketActivity instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
