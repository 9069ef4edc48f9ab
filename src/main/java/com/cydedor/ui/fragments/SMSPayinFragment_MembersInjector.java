package com.cydedor.ui.fragments;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.SMSPayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SMSPayinFragment_MembersInjector implements MembersInjector<SMSPayinFragment> {
  private final Provider<SMSPayinPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public SMSPayinFragment_MembersInjector(Provider<SMSPayinPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<SMSPayinFragment> create(Provider<SMSPayinPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new SMSPayinFragment_MembersInjector(presenterProvider, moneyInputFormatProvider, settingsFeatureProvider);
  }

  @Override
  public void injectMembers(SMSPayinFragment instance) {
    // The order is presenter, then money format, then settings. Each provider is asked once per
    // injectMembers call, so scoping decides sharing.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  /**
   * Each signature string must match the full field name it writes, so renaming a field means
   * changing it here too.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.SMSPayinFragment.presenter")
  public static void injectPresenter(SMSPayinFragment instance, SMSPayinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SMSPayinFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(SMSPayinFragment instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SMSPayinFragment.settingsFeature")
  public static void injectSettingsFeature(SMSPayinFragment instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
