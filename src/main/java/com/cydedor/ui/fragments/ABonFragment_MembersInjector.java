/*
 * Supplies an ABonFragment with its presenter and its money input format from two providers.
 * injectMembers calls get() on each provider once per call, sets the presenter first and then the
 * format, and assigns both through the static helpers. A caller can also use either helper alone
 * to set one field with a chosen value and skip the providers.
 */
package com.cydedor.ui.fragments;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.ABonPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ABonFragment_MembersInjector implements MembersInjector<ABonFragment> {
  /**
   * Whether get() on either provider returns a new or a shared object depends on how that provider
   * is bound, not on this class.
   */
  private final Provider<ABonPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public ABonFragment_MembersInjector(Provider<ABonPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public void injectMembers(ABonFragment instance) {
    // Each injection asks the providers again, so injecting the same fragment twice replaces both
    // fields with whatever the providers return on that call.
    injectPresenter(instance, presenterProvider.get());

    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  /**
   * Writes the package-private field directly, so ABonFragment must keep this field non-private
   * and in the same package.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.ABonFragment.presenter")
  public static void injectPresenter(ABonFragment instance, ABonPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.ABonFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(ABonFragment instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
