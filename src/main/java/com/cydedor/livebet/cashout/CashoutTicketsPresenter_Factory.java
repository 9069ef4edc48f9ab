package com.cydedor.livebet.cashout;

import com.cydedor.common.screens.account.AccountTransactionsFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.livebet.cashout.feature.CashoutFeature;
import com.cydedor.livebet.login.LoginFeature;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The presenter is scoped to LiveBetScope, so a component keeps one per instance. This factory
 * itself builds a new one on every get().
 */
@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class CashoutTicketsPresenter_Factory implements Factory<CashoutTicketsPresenter> {
  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<CashoutFeature> cashoutFeatureProvider;

  private final Provider<AccountTransactionsFeature> accountTransactionsFeatureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  /**
   * Providers are kept rather than values, so each get() asks all six again.
   */
  public CashoutTicketsPresenter_Factory(Provider<LoginFeature> loginFeatureProvider,
      Provider<CashoutFeature> cashoutFeatureProvider,
      Provider<AccountTransactionsFeature> accountTransactionsFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.loginFeatureProvider = loginFeatureProvider;
    this.cashoutFeatureProvider = cashoutFeatureProvider;
    this.accountTransactionsFeatureProvider = accountTransactionsFeatureProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.liveBetDraftTicketFeatureProvider = liveBetDraftTicketFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public CashoutTicketsPresenter get() {
    // The order must match the presenter constructor: login, cash-out, account transactions,
    // settings, draft ticket, money format. The first and last three go to LoginPresenter.
    return newInstance(loginFeatureProvider.get(), cashoutFeatureProvider.get(), accountTransactionsFeatureProvider.get(), applicationSettingsFeatureProvider.get(), liveBetDraftTicketFeatureProvider.get(), moneyInputFormatProvider.get());
  }

  public static CashoutTicketsPresenter_Factory create(Provider<LoginFeature> loginFeatureProvider,
      Provider<CashoutFeature> cashoutFeatureProvider,
      Provider<AccountTransactionsFeature> accountTransactionsFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new CashoutTicketsPresenter_Factory(loginFeatureProvider, cashoutFeatureProvider, accountTransactionsFeatureProvider, applicationSettingsFeatureProvider, liveBetDraftTicketFeatureProvider, moneyInputFormatProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, without providers.
   */
  public static CashoutTicketsPresenter newInstance(LoginFeature loginFeature,
      CashoutFeature cashoutFeature, AccountTransactionsFeature accountTransactionsFeature,
      ApplicationSettingsFeature applicationSettingsFeature,
      LiveBetDraftTicketFeature liveBetDraftTicketFeature, MoneyInputFormat moneyInputFormat) {
    return new CashoutTicketsPresenter(loginFeature, cashoutFeature, accountTransactionsFeature, applicationSettingsFeature, liveBetDraftTicketFeature, moneyInputFormat);
  }
}
