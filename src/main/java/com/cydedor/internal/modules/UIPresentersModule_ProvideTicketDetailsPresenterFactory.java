/*
 * Supplies a TicketDetailsPresenter to a Dagger graph by resolving sixteen dependencies from their
 * providers and passing them to the module's provideTicketDetailsPresenter method. Building the
 * factory, through the constructor or create, only stores the module and the providers, and
 * nothing is resolved until get() runs. Each get() asks every provider for one value, in the
 * module method's parameter order. It then hands them to the static provideTicketDetailsPresenter,
 * which forwards to the module instance and rejects a null result. The factory keeps no presenter
 * of its own, so whether callers share one instance is decided by the providers and the module
 * method.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.cydedor.ui.features.NotificationsFeature;
import com.cydedor.ui.features.PredefinedTicketOfferFeature;
import com.cydedor.ui.features.ScannedTicketsFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.features.ticket_details.LottoTicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.Lucky6TicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.SportBetTicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.VirtualTicketDetailsFeature;
import com.cydedor.ui.presenters.TicketDetailsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations are given no values, so none is named for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideTicketDetailsPresenterFactory implements Factory<TicketDetailsPresenter> {
  // Module instance on which the provide method is invoked; get() passes it through unchanged, so
  // a null module fails only when get() runs, after all providers have been queried.
  private final UIPresentersModule module;

  // Each provider field below is queried once per get() call and never cached here; the field
  // order mirrors the module method's parameters, which get() relies on because arguments are
  // matched by position.
  private final Provider<TicketsFeature> featureProvider;

  private final Provider<ScannedTicketsFeature> scannedFeatureProvider;

  private final Provider<NotificationsFeature> notificationsFeatureProvider;

  private final Provider<NotificationSettingsFeature> notificationSettingsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LottoOfferFeature> lottoOfferFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<VirtualTicketDetailsFeature> virtualTicketFeatureProvider;

  private final Provider<SportBetTicketDetailsFeature> sportBetTicketDetailsFeatureProvider;

  private final Provider<LottoTicketDetailsFeature> lottoTicketFeatureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<Lucky6TicketDetailsFeature> lucky6TicketDetailsFeatureProvider;

  private final Provider<LiveBetJackpotRepository> liveBetJackpotRepositoryProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MarathonFeature> marathonFeatureProvider;

  private final Provider<PredefinedTicketOfferFeature> predefinedTicketOfferFeatureProvider;

  // Only stores the references: no provider is called and no argument is checked for null, so a
  // null provider shows up as an exception from get() instead.
  public UIPresentersModule_ProvideTicketDetailsPresenterFactory(UIPresentersModule module,
      Provider<TicketsFeature> featureProvider, Provider<ScannedTicketsFeature> scannedFeatureProvider,
      Provider<NotificationsFeature> notificationsFeatureProvider,
      Provider<NotificationSettingsFeature> notificationSettingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<VirtualTicketDetailsFeature> virtualTicketFeatureProvider,
      Provider<SportBetTicketDetailsFeature> sportBetTicketDetailsFeatureProvider,
      Provider<LottoTicketDetailsFeature> lottoTicketFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<Lucky6TicketDetailsFeature> lucky6TicketDetailsFeatureProvider,
      Provider<LiveBetJackpotRepository> liveBetJackpotRepositoryProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarathonFeature> marathonFeatureProvider,
      Provider<PredefinedTicketOfferFeature> predefinedTicketOfferFeatureProvider) {
    // Each assignment keeps the provider itself, not a value from it, so whatever a provider
    // returns is fetched fresh on the next get().
    this.module = module;
    this.featureProvider = featureProvider;
    this.scannedFeatureProvider = scannedFeatureProvider;
    this.notificationsFeatureProvider = notificationsFeatureProvider;
    this.notificationSettingsFeatureProvider = notificationSettingsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.lottoOfferFeatureProvider = lottoOfferFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.virtualTicketFeatureProvider = virtualTicketFeatureProvider;
    this.sportBetTicketDetailsFeatureProvider = sportBetTicketDetailsFeatureProvider;
    this.lottoTicketFeatureProvider = lottoTicketFeatureProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.lucky6TicketDetailsFeatureProvider = lucky6TicketDetailsFeatureProvider;
    this.liveBetJackpotRepositoryProvider = liveBetJackpotRepositoryProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.marathonFeatureProvider = marathonFeatureProvider;
    this.predefinedTicketOfferFeatureProvider = predefinedTicketOfferFeatureProvider;
  }

  // Resolves all sixteen dependencies before the module method runs, evaluated left to right as
  // Java does for arguments; if any provider throws, the later providers are not queried and the
  // module is never called.
  @Override
  public TicketDetailsPresenter get() {
    // For example, two calls to get() make two calls to featureProvider.get() and two calls to the
    // module method; whether those return the same objects is up to the providers and the module.
    return provideTicketDetailsPresenter(module, featureProvider.get(), scannedFeatureProvider.get(), notificationsFeatureProvider.get(), notificationSettingsFeatureProvider.get(), marketConfigProvider.get(), lottoOfferFeatureProvider.get(), moneyInputFormatProvider.get(), virtualTicketFeatureProvider.get(), sportBetTicketDetailsFeatureProvider.get(), lottoTicketFeatureProvider.get(), applicationSettingsFeatureProvider.get(), lucky6TicketDetailsFeatureProvider.get(), liveBetJackpotRepositoryProvider.get(), loginFeatureProvider.get(), marathonFeatureProvider.get(), predefinedTicketOfferFeatureProvider.get());
  }

  // Static counterpart of the constructor, taking the same arguments in the same order; it adds no
  // checks or caching, so create and new give equivalent factories.
  public static UIPresentersModule_ProvideTicketDetailsPresenterFactory create(
      UIPresentersModule module, Provider<TicketsFeature> featureProvider,
      Provider<ScannedTicketsFeature> scannedFeatureProvider,
      Provider<NotificationsFeature> notificationsFeatureProvider,
      Provider<NotificationSettingsFeature> notificationSettingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<VirtualTicketDetailsFeature> virtualTicketFeatureProvider,
      Provider<SportBetTicketDetailsFeature> sportBetTicketDetailsFeatureProvider,
      Provider<LottoTicketDetailsFeature> lottoTicketFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<Lucky6TicketDetailsFeature> lucky6TicketDetailsFeatureProvider,
      Provider<LiveBetJackpotRepository> liveBetJackpotRepositoryProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarathonFeature> marathonFeatureProvider,
      Provider<PredefinedTicketOfferFeature> predefinedTicketOfferFeatureProvider) {
    return new UIPresentersModule_ProvideTicketDetailsPresenterFactory(module, featureProvider, scannedFeatureProvider, notificationsFeatureProvider, notificationSettingsFeatureProvider, marketConfigProvider, lottoOfferFeatureProvider, moneyInputFormatProvider, virtualTicketFeatureProvider, sportBetTicketDetailsFeatureProvider, lottoTicketFeatureProvider, applicationSettingsFeatureProvider, lucky6TicketDetailsFeatureProvider, liveBetJackpotRepositoryProvider, loginFeatureProvider, marathonFeatureProvider, predefinedTicketOfferFeatureProvider);
  }

  // Builds the presenter from values that are already resolved, letting code that holds the
  // instances skip the providers; the module's result goes through checkNotNullFromProvides, which
  // throws NullPointerException when the module returns null, so callers of get() never receive
  // null.
  public static TicketDetailsPresenter provideTicketDetailsPresenter(UIPresentersModule instance,
      TicketsFeature feature, ScannedTicketsFeature scannedFeature,
      NotificationsFeature notificationsFeature, NotificationSettingsFeature notificationSettingsFeature,
      MarketConfig marketConfig, LottoOfferFeature lottoOfferFeature, MoneyInputFormat moneyInputFormat,
      VirtualTicketDetailsFeature virtualTicketFeature,
      SportBetTicketDetailsFeature sportBetTicketDetailsFeature,
      LottoTicketDetailsFeature lottoTicketFeature,
      ApplicationSettingsFeature applicationSettingsFeature,
      Lucky6TicketDetailsFeature lucky6TicketDetailsFeature,
      LiveBetJackpotRepository liveBetJackpotRepository, LoginFeature loginFeature,
      MarathonFeature marathonFeature,
      PredefinedTicketOfferFeature predefinedTicketOfferFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketDetailsPresenter(feature, scannedFeature, notificationsFeature, notificationSettingsFeature, marketConfig, lottoOfferFeature, moneyInputFormat, virtualTicketFeature, sportBetTicketDetailsFeature, lottoTicketFeature, applicationSettingsFeature, lucky6TicketDetailsFeature, liveBetJackpotRepository, loginFeature, marathonFeature, predefinedTicketOfferFeature));
  }
}
