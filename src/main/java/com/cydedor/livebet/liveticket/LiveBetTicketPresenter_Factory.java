/*
 * Builds a LiveBetTicketPresenter from nine providers held in final fields. get() asks each
 * provider for a value at the moment of the call and passes the nine values, in constructor order,
 * to newInstance, which calls the presenter constructor. create() is the static way to build the
 * factory itself. newInstance() lets a caller that already holds the dependencies skip the
 * providers. The factory keeps no other state, so one instance can serve any number of get()
 * calls.
 */
package com.cydedor.livebet.liveticket;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.livebet.details.BetBuilderFeature;
import com.cydedor.livebet.login.LoginFeature;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;
import com.cydedor.livebet.offer.features.LiveBetOfferFeature;
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the LiveBetScope scope name as metadata only; get() itself still builds a new presenter
 * on every call.
 */
@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetTicketPresenter_Factory implements Factory<LiveBetTicketPresenter> {
  /**
   * Each provider field is read only inside get(), so no provider is asked for its value until a
   * presenter is built.
   */
  private final Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider;

  private final Provider<LiveBetOfferFeature> offerFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<LiveBetPaymentFeature> liveBetPaymentFeatureProvider;

  private final Provider<BetBuilderFeature> betBuilderFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  /**
   * A second ApplicationSettingsFeature provider, kept apart from
   * applicationSettingsFeatureProvider. get() queries both and passes them as the fourth and ninth
   * presenter arguments, so the two must stay in that order.
   */
  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public LiveBetTicketPresenter_Factory(
      Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider,
      Provider<LiveBetOfferFeature> offerFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LiveBetPaymentFeature> liveBetPaymentFeatureProvider,
      Provider<BetBuilderFeature> betBuilderFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.liveBetDraftTicketFeatureProvider = liveBetDraftTicketFeatureProvider;
    this.offerFeatureProvider = offerFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.liveBetPaymentFeatureProvider = liveBetPaymentFeatureProvider;
    this.betBuilderFeatureProvider = betBuilderFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public LiveBetTicketPresenter get() {
    // Calls every provider once per presenter, in field order, then delegates to newInstance so
    // both paths construct the presenter the same way.
    return newInstance(liveBetDraftTicketFeatureProvider.get(), offerFeatureProvider.get(), loginFeatureProvider.get(), applicationSettingsFeatureProvider.get(), liveBetPaymentFeatureProvider.get(), betBuilderFeatureProvider.get(), preferenceWrapperProvider.get(), moneyInputFormatProvider.get(), settingsFeatureProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Swapping the two
   * ApplicationSettingsFeature providers still compiles, but it swaps what the presenter receives.
   */
  public static LiveBetTicketPresenter_Factory create(
      Provider<LiveBetDraftTicketFeature> liveBetDraftTicketFeatureProvider,
      Provider<LiveBetOfferFeature> offerFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LiveBetPaymentFeature> liveBetPaymentFeatureProvider,
      Provider<BetBuilderFeature> betBuilderFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new LiveBetTicketPresenter_Factory(liveBetDraftTicketFeatureProvider, offerFeatureProvider, loginFeatureProvider, applicationSettingsFeatureProvider, liveBetPaymentFeatureProvider, betBuilderFeatureProvider, preferenceWrapperProvider, moneyInputFormatProvider, settingsFeatureProvider);
  }

  /**
   * Builds the presenter straight from ready values, with no providers involved; the argument
   * order matches the LiveBetTicketPresenter constructor one to one.
   */
  public static LiveBetTicketPresenter newInstance(
      LiveBetDraftTicketFeature liveBetDraftTicketFeature, LiveBetOfferFeature offerFeature,
      LoginFeature loginFeature, ApplicationSettingsFeature applicationSettingsFeature,
      LiveBetPaymentFeature liveBetPaymentFeature, BetBuilderFeature betBuilderFeature,
      PreferenceWrapper preferenceWrapper, MoneyInputFormat moneyInputFormat,
      ApplicationSettingsFeature settingsFeature) {
    return new LiveBetTicketPresenter(liveBetDraftTicketFeature, offerFeature, loginFeature, applicationSettingsFeature, liveBetPaymentFeature, betBuilderFeature, preferenceWrapper, moneyInputFormat, settingsFeature);
  }
}
