/*
 * Dagger members injector for VirtualMatchDetailsActivity. injectMembers asks each Provider for a
 * value and assigns it straight to the activity's presenter and moneyInputFormat fields, so both
 * fields must stay non-private. onCreate runs the injection before setup(presenter), which needs
 * the presenter assigned here.
 */
package com.cydedor.ui.acivities;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.VirtualMatchDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VirtualMatchDetailsActivity_MembersInjector implements MembersInjector<VirtualMatchDetailsActivity> {
  /**
   * The presenter is injected first, then the money format that showMatchDetails hands to the list
   * adapter.
   */
  @Override
  public void injectMembers(VirtualMatchDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  private final Provider<VirtualMatchDetailsPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public VirtualMatchDetailsActivity_MembersInjector(
      Provider<VirtualMatchDetailsPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<VirtualMatchDetailsActivity> create(
      Provider<VirtualMatchDetailsPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new VirtualMatchDetailsActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  /**
   * Records which activity field this setter fills.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualMatchDetailsActivity.presenter")
  public static void injectPresenter(VirtualMatchDetailsActivity instance,
      VirtualMatchDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Ties this setter to the moneyInputFormat field, which is read when the adapter is first
   * created.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualMatchDetailsActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(VirtualMatchDetailsActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
