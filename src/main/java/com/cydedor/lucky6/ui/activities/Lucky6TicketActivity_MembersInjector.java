package com.cydedor.lucky6.ui.activities;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.ui.presenters.Lucky6TicketPresenter;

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
public final class Lucky6TicketActivity_MembersInjector implements MembersInjector<Lucky6TicketActivity> {
  private final Provider<Lucky6TicketPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public Lucky6TicketActivity_MembersInjector(Provider<Lucky6TicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<Lucky6TicketActivity> create(Provider<Lucky6TicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new Lucky6TicketActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(Lucky6TicketActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6TicketActivity.presenter")
  public static void injectPresenter(Lucky6TicketActivity instance, Lucky6TicketPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6TicketActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(Lucky6TicketActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
