package com.cydedor.ui.acivities;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.common.AuthUIComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the two injected fields of SportBettingRootActivity, each from its own provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class SportBettingRootActivity_MembersInjector implements MembersInjector<SportBettingRootActivity> {
  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public SportBettingRootActivity_MembersInjector(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.authUIComponentProvider = authUIComponentProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<SportBettingRootActivity> create(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new SportBettingRootActivity_MembersInjector(authUIComponentProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(SportBettingRootActivity instance) {
    // get() runs on every injectMembers call, so each injection asks the provider again. The auth
    // component is set before the money format.
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  /**
   * The string names the field this method writes, so it must match the field's name in
   * SportBettingRootActivity.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.SportBettingRootActivity.authUIComponent")
  public static void injectAuthUIComponent(SportBettingRootActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.SportBettingRootActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(SportBettingRootActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }
}
