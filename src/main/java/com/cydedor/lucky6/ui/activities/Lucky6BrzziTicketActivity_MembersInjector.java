package com.cydedor.lucky6.ui.activities;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.ui.presenters.Lucky6TicketPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills presenter and moneyInputFormat on a Brzzi ticket activity; both fields must stay visible
 * from this package.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Lucky6BrzziTicketActivity_MembersInjector implements MembersInjector<Lucky6BrzziTicketActivity> {
  private final Provider<Lucky6TicketPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public Lucky6BrzziTicketActivity_MembersInjector(Provider<Lucky6TicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<Lucky6BrzziTicketActivity> create(Provider<Lucky6TicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new Lucky6BrzziTicketActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(Lucky6BrzziTicketActivity instance) {
    // Each call takes a fresh get() from both providers, presenter first.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  // The signature names the field on the Brzzi class, though the activity inherits it from
  // Lucky6TicketActivity.
  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6BrzziTicketActivity.presenter")
  public static void injectPresenter(Lucky6BrzziTicketActivity instance, Lucky6TicketPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6BrzziTicketActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(Lucky6BrzziTicketActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
