/*
 * Fills the presenter and moneyInputFormat fields of MobileCmsHomeActivity and implements Dagger's
 * MembersInjector for that activity. Each injectMembers call fetches a value from each Provider,
 * presenter first and then the money format, and assigns them through the static inject methods.
 * Those static methods can also be called on their own. They write the package-private fields
 * directly, so they work only from this package.
 */
package com.cydedor.mobilecms.home;

import com.cydedor.common.settings.MoneyInputFormat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileCmsHomeActivity_MembersInjector implements MembersInjector<MobileCmsHomeActivity> {
  @Override
  public void injectMembers(MobileCmsHomeActivity instance) {
    // get() runs on every call, so whether instances are shared between activities depends on the
    // provider behind it, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  private final Provider<LoyaltyCommonPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public MobileCmsHomeActivity_MembersInjector(Provider<LoyaltyCommonPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  /**
   * Static factory that builds an injector from the two providers, keeping the same order as the
   * constructor.
   */
  public static MembersInjector<MobileCmsHomeActivity> create(
      Provider<LoyaltyCommonPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new MobileCmsHomeActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  /**
   * Injects the given presenter into the {@code MobileCmsHomeActivity} instance.
   */
  @InjectedFieldSignature("com.cydedor.mobilecms.home.MobileCmsHomeActivity.presenter")
  public static void injectPresenter(MobileCmsHomeActivity instance,
      LoyaltyCommonPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Injects the given money input format into the {@code MobileCmsHomeActivity} instance.
   */
  @InjectedFieldSignature("com.cydedor.mobilecms.home.MobileCmsHomeActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(MobileCmsHomeActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
