package com.cydedor.ui.acivities;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.GreekBrzziTicketPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the presenter, then the money format, straight into the activity's fields. Both are
 * package-private so this class can reach them. It runs through the component's inject(this) in
 * onCreate, before the title and the default amount are read.
 */
@QualifierMetadata
@DaggerGenerated
public final class GreekBrzziTicketActivity_MembersInjector implements MembersInjector<GreekBrzziTicketActivity> {
  private final Provider<GreekBrzziTicketPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public GreekBrzziTicketActivity_MembersInjector(Provider<GreekBrzziTicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<GreekBrzziTicketActivity> create(Provider<GreekBrzziTicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new GreekBrzziTicketActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(GreekBrzziTicketActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.GreekBrzziTicketActivity.presenter")
  public static void injectPresenter(GreekBrzziTicketActivity instance, GreekBrzziTicketPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.GreekBrzziTicketActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(GreekBrzziTicketActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
