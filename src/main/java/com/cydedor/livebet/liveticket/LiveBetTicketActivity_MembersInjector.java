/*
 * Fills an activity's presenter and moneyInputFormat fields from two Dagger providers. create
 * builds the injector, and injectMembers reads one value from each provider and assigns it through
 * the static setters, which write the package-visible fields directly.
 */
package com.cydedor.livebet.liveticket;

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
public final class LiveBetTicketActivity_MembersInjector implements MembersInjector<LiveBetTicketActivity> {
  // Each injectMembers call asks this provider once for the presenter.
  private final Provider<LiveBetTicketPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public LiveBetTicketActivity_MembersInjector(Provider<LiveBetTicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<LiveBetTicketActivity> create(
      Provider<LiveBetTicketPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new LiveBetTicketActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(LiveBetTicketActivity instance) {
    // The presenter is set first, then the money format.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.livebet.liveticket.LiveBetTicketActivity.presenter")
  public static void injectPresenter(LiveBetTicketActivity instance,
      LiveBetTicketPresenter presenter) {
    // The field is assigned directly, so it must not be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.livebet.liveticket.LiveBetTicketActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(LiveBetTicketActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
