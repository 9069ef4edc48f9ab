package com.cydedor.milionare.ticket;

import com.cydedor.common.settings.MoneyInputFormat;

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
public final class MilionareTicketPayinActivity_MembersInjector implements MembersInjector<MilionareTicketPayinActivity> {
  private final Provider<PredefinedTicketPayinPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public MilionareTicketPayinActivity_MembersInjector(
      Provider<PredefinedTicketPayinPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<MilionareTicketPayinActivity> create(
      Provider<PredefinedTicketPayinPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new MilionareTicketPayinActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(MilionareTicketPayinActivity instance) {
    // Each injection asks its provider for an instance. Whether that instance is new or shared
    // depends on the binding's scope.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.milionare.ticket.MilionareTicketPayinActivity.presenter")
  public static void injectPresenter(MilionareTicketPayinActivity instance,
      PredefinedTicketPayinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.milionare.ticket.MilionareTicketPayinActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(MilionareTicketPayinActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
