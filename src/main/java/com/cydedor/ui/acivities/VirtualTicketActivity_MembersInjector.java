package com.cydedor.ui.acivities;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.VirtualTicketPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VirtualTicketActivity_MembersInjector implements MembersInjector<VirtualTicketActivity> {
  /**
   * The three providers are asked on every injectMembers call, not once per injector.
   */
  private final Provider<VirtualTicketPresenter> presenterProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public VirtualTicketActivity_MembersInjector(Provider<VirtualTicketPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<VirtualTicketActivity> create(Provider<VirtualTicketPresenter> presenterProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new VirtualTicketActivity_MembersInjector(presenterProvider, settingsFeatureProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(VirtualTicketActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    // All three fields are filled inside the inject call in onCreate, before initCalculator and
    // the first moneyInputFormat use.
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualTicketActivity.presenter")
  public static void injectPresenter(VirtualTicketActivity instance, VirtualTicketPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualTicketActivity.settingsFeature")
  public static void injectSettingsFeature(VirtualTicketActivity instance, ApplicationSettingsFeature settingsFeature) {
    // A direct field write, so VirtualTicketActivity.settingsFeature must stay non-private in this
    // package.
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualTicketActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(VirtualTicketActivity instance, MoneyInputFormat moneyInputFormat) {
    // A direct field write, so VirtualTicketActivity.moneyInputFormat must stay non-private in
    // this package.
    instance.moneyInputFormat = moneyInputFormat;
  }
}
