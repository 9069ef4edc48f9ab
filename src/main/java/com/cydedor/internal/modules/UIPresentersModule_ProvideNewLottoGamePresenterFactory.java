/*
 * Supplies NewLottoGamePresenter instances to a Dagger graph by resolving six feature and
 * configuration dependencies and handing them to UIPresentersModule.provideNewLottoGamePresenter.
 * The factory is built once, through create or the constructor, and keeps the module and the
 * providers. Each later get call resolves every provider again and asks the module for a
 * presenter, and nothing is cached in this class. The static provideNewLottoGamePresenter lets
 * callers that already hold resolved dependencies skip the providers, and it applies the same
 * non-null check to the module's result.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.NewLottoGamePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, so this
 * class does not decide whether repeated get calls share one presenter; the module method alone
 * decides that.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideNewLottoGamePresenterFactory implements Factory<NewLottoGamePresenter> {
  /**
   * This is the module whose provide method builds the presenter; it is kept for the factory's
   * whole lifetime and is not checked for null here.
   */
  private final UIPresentersModule module;

  private final Provider<LottoOfferFeature> lottoOfferFeatureProvider;

  private final Provider<LottoTicketFeature> ticketFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<FavoriteBallsFeature> favoriteBallsFeatureProvider;

  public UIPresentersModule_ProvideNewLottoGamePresenterFactory(UIPresentersModule module,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<FavoriteBallsFeature> favoriteBallsFeatureProvider) {
    this.module = module;
    this.lottoOfferFeatureProvider = lottoOfferFeatureProvider;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.favoriteBallsFeatureProvider = favoriteBallsFeatureProvider;
  }

  @Override
  public NewLottoGamePresenter get() {
    // Java evaluates the six provider calls left to right before the module method runs, so if any
    // provider throws, no presenter is built and the remaining providers are not called.
    return provideNewLottoGamePresenter(module, lottoOfferFeatureProvider.get(), ticketFeatureProvider.get(), loginFeatureProvider.get(), marketConfigProvider.get(), moneyInputFormatProvider.get(), favoriteBallsFeatureProvider.get());
  }

  /**
   * This is equivalent to calling the constructor, and it is the entry point the rest of the graph
   * uses to wire this binding.
   */
  public static UIPresentersModule_ProvideNewLottoGamePresenterFactory create(UIPresentersModule module,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<FavoriteBallsFeature> favoriteBallsFeatureProvider) {
    return new UIPresentersModule_ProvideNewLottoGamePresenterFactory(module, lottoOfferFeatureProvider, ticketFeatureProvider, loginFeatureProvider, marketConfigProvider, moneyInputFormatProvider, favoriteBallsFeatureProvider);
  }

  public static NewLottoGamePresenter provideNewLottoGamePresenter(UIPresentersModule instance,
      LottoOfferFeature lottoOfferFeature, LottoTicketFeature ticketFeature,
      LoginFeature loginFeature, MarketConfig marketConfig, MoneyInputFormat moneyInputFormat,
      FavoriteBallsFeature favoriteBallsFeature) {
    // checkNotNullFromProvides returns the module's value unchanged or throws NullPointerException
    // when it is null, so neither get nor direct callers ever receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideNewLottoGamePresenter(lottoOfferFeature, ticketFeature, loginFeature, marketConfig, moneyInputFormat, favoriteBallsFeature));
  }
}
