/*
 * Dagger-generated injector that sets LiveBetNotificationLayout's moneyInputFormat field from the
 * Provider it holds.
 */
package com.cydedor.common.notifications.inapp;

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
public final class LiveBetNotificationLayout_MembersInjector implements MembersInjector<LiveBetNotificationLayout> {
  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public LiveBetNotificationLayout_MembersInjector(Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public void injectMembers(LiveBetNotificationLayout instance) {
    // get() is called on every injection, so whether layouts share one MoneyInputFormat depends on
    // how that binding is scoped.
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.common.notifications.inapp.LiveBetNotificationLayout.moneyInputFormat")
  public static void injectMoneyInputFormat(LiveBetNotificationLayout instance,
      MoneyInputFormat moneyInputFormat) {
    // Assigns the field directly, so moneyInputFormat must stay non-private for this same-package
    // code to compile.
    instance.moneyInputFormat = moneyInputFormat;
  }
}
