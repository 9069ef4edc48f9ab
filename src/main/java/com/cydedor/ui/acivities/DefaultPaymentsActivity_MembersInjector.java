package com.cydedor.ui.acivities;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.DefaultPaymentsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DefaultPaymentsActivity_MembersInjector implements MembersInjector<DefaultPaymentsActivity> {
  /**
   * Both fields are fetched from providers at each injectMembers call, not when this injector is
   * built.
   */
  private final Provider<DefaultPaymentsPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public DefaultPaymentsActivity_MembersInjector(Provider<DefaultPaymentsPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<DefaultPaymentsActivity> create(Provider<DefaultPaymentsPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new DefaultPaymentsActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(DefaultPaymentsActivity instance) {
    // Both fields are set here, during onCreate, before show() reads the presenter and
    // moneyInputFormat.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.DefaultPaymentsActivity.presenter")
  public static void injectPresenter(DefaultPaymentsActivity instance, DefaultPaymentsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The signature names the exact field written below. Renaming or making the field private breaks
   * this generated class.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.DefaultPaymentsActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(DefaultPaymentsActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
