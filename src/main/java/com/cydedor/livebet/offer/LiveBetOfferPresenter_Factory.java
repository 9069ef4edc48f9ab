/*
 * Dagger Factory for LiveBetOfferPresenter that holds one provider for each of the presenter's
 * thirteen constructor dependencies. get() resolves every provider and passes the instances to
 * newInstance in constructor order. The LiveBetScope recorded in ScopeMetadata is not applied
 * inside this class: each get() builds a new presenter. The static create and newInstance methods
 * let a component either wrap its providers or build a presenter from instances it already has.
 */
package com.cydedor.livebet.offer;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.livebet.cashout.feature.CashoutFeature;
import com.cydedor.livebet.jackpot.LiveBetJackpotFeature;
import com.cydedor.livebet.login.LoginFeature;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;
import com.cydedor.livebet.offer.features.LiveBetFavouritesFeature;
import com.cydedor.livebet.offer.features.LiveBetOfferFeature;
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature;
import com.cydedor.livebet.offer.features.LiveBetValuesDiffFeature;
import com.cydedor.livebet.offer.features.PriorityGamesFeature;
import com.cydedor.livebet.offer.features.UpcomingMatchesFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetOfferPresenter_Factory implements Factory<LiveBetOfferPresenter> {
  /**
   * Providers are stored unresolved, so no dependency is created until get() is called.
   */
  private final Provider<LiveBetOfferFeature> liveBetOfferFeatureProvider;

  private final Provider<CashoutFeature> cashoutFeatureProvider;

  /**
   * Supplies LiveBetJackpotFeature under the shorter name used by the jackpotFeature parameter of
   * newInstance.
   */
  private final Provider<LiveBetJackpotFeature> jackpotFeatureProvider;

  private final Provider<PriorityGamesFeature> priorityGamesFeatureProvider;

  private final Provider<LiveBetValuesDiffFeature> liveBetValuesDiffFeatureProvider;

  private final Provider<LiveBetFavouritesFeature> liveBetFavouritesFeatureProvider;

  /**
   * The draft ticket feature is also what LoginPresenter reads to pick a minimum payment by ticket
   * size.
   */
  private final Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider;

  private final Provider<UpcomingMatchesFeature> upcomingMatchesFeatureProvider;

  private final Provider<LiveBetPaymentFeature> liveBetPaymentFeatureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public LiveBetOfferPresenter_Factory(Provider<LiveBetOfferFeature> liveBetOfferFeatureProvider,
      Provider<CashoutFeature> cashoutFeatureProvider,
      Provider<LiveBetJackpotFeature> jackpotFeatureProvider,
      Provider<PriorityGamesFeature> priorityGamesFeatureProvider,
      Provider<LiveBetValuesDiffFeature> liveBetValuesDiffFeatureProvider,
      Provider<LiveBetFavouritesFeature> liveBetFavouritesFeatureProvider,
      Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider,
      Provider<UpcomingMatchesFeature> upcomingMatchesFeatureProvider,
      Provider<LiveBetPaymentFeature> liveBetPaymentFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    // The constructor only stores the providers and resolves nothing; the assignments follow
    // parameter order.
    this.liveBetOfferFeatureProvider = liveBetOfferFeatureProvider;
    this.cashoutFeatureProvider = cashoutFeatureProvider;
    this.jackpotFeatureProvider = jackpotFeatureProvider;
    this.priorityGamesFeatureProvider = priorityGamesFeatureProvider;
    this.liveBetValuesDiffFeatureProvider = liveBetValuesDiffFeatureProvider;
    this.liveBetFavouritesFeatureProvider = liveBetFavouritesFeatureProvider;
    this.liveBetDraftTicketFeatureProvider = liveBetDraftTicketFeatureProvider;
    this.upcomingMatchesFeatureProvider = upcomingMatchesFeatureProvider;
    this.liveBetPaymentFeatureProvider = liveBetPaymentFeatureProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public LiveBetOfferPresenter get() {
    // Providers are asked in argument order, so any work done while creating dependencies happens
    // in this order too. The arguments must match the LiveBetOfferPresenter constructor order
    // exactly.
    return newInstance(liveBetOfferFeatureProvider.get(), cashoutFeatureProvider.get(), jackpotFeatureProvider.get(), priorityGamesFeatureProvider.get(), liveBetValuesDiffFeatureProvider.get(), liveBetFavouritesFeatureProvider.get(), liveBetDraftTicketFeatureProvider.get(), upcomingMatchesFeatureProvider.get(), liveBetPaymentFeatureProvider.get(), applicationSettingsFeatureProvider.get(), loginFeatureProvider.get(), preferenceWrapperProvider.get(), moneyInputFormatProvider.get());
  }

  /**
   * Static entry point a component uses to wrap its providers; it stores them and builds nothing.
   */
  public static LiveBetOfferPresenter_Factory create(
      Provider<LiveBetOfferFeature> liveBetOfferFeatureProvider,
      Provider<CashoutFeature> cashoutFeatureProvider,
      Provider<LiveBetJackpotFeature> jackpotFeatureProvider,
      Provider<PriorityGamesFeature> priorityGamesFeatureProvider,
      Provider<LiveBetValuesDiffFeature> liveBetValuesDiffFeatureProvider,
      Provider<LiveBetFavouritesFeature> liveBetFavouritesFeatureProvider,
      Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider,
      Provider<UpcomingMatchesFeature> upcomingMatchesFeatureProvider,
      Provider<LiveBetPaymentFeature> liveBetPaymentFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new LiveBetOfferPresenter_Factory(liveBetOfferFeatureProvider, cashoutFeatureProvider, jackpotFeatureProvider, priorityGamesFeatureProvider, liveBetValuesDiffFeatureProvider, liveBetFavouritesFeatureProvider, liveBetDraftTicketFeatureProvider, upcomingMatchesFeatureProvider, liveBetPaymentFeatureProvider, applicationSettingsFeatureProvider, loginFeatureProvider, preferenceWrapperProvider, moneyInputFormatProvider);
  }

  /**
   * Builds the presenter from already resolved instances, without touching providers or applying
   * any scope.
   */
  public static LiveBetOfferPresenter newInstance(LiveBetOfferFeature liveBetOfferFeature,
      CashoutFeature cashoutFeature, LiveBetJackpotFeature jackpotFeature,
      PriorityGamesFeature priorityGamesFeature,
      LiveBetValuesDiffFeature liveBetValuesDiffFeature,
      LiveBetFavouritesFeature liveBetFavouritesFeature,
      LiveBetDraftTicketFeature liveBetDraftTicketFeature,
      UpcomingMatchesFeature upcomingMatchesFeature,
      LiveBetPaymentFeature liveBetPaymentFeature,
      ApplicationSettingsFeature applicationSettingsFeature, LoginFeature loginFeature,
      PreferenceWrapper preferenceWrapper, MoneyInputFormat moneyInputFormat) {
    // Passes the arguments straight to the presenter constructor. Since all thirteen parameter
    // types differ, swapping two arguments would not compile.
    return new LiveBetOfferPresenter(liveBetOfferFeature, cashoutFeature, jackpotFeature, priorityGamesFeature, liveBetValuesDiffFeature, liveBetFavouritesFeature, liveBetDraftTicketFeature, upcomingMatchesFeature, liveBetPaymentFeature, applicationSettingsFeature, loginFeature, preferenceWrapper, moneyInputFormat);
  }
}
