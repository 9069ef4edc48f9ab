/*
 * Supplies the home screen presenter for Dagger by combining a UIPresentersModule instance with
 * fourteen dependency providers, among them login, update checking, application settings, banners,
 * inbox, notification settings, drawables, money input format, marathon, gladiator competition and
 * dialog, casino, preferences and market configuration. The constructor and create() only capture
 * these references. get() resolves each provider at call time and passes the values to the static
 * provide method, which forwards them to the module and refuses a null presenter. Because nothing
 * is cached here, each get() call repeats every lookup and reaches the module once more.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.DrawablesFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.update.services.CheckForUpdateFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionFeature;
import com.cydedor.ui.acivities.gladiator.GladiatorDialog;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.features.BannerFeature;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.cydedor.ui.presenters.HomeScreenPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, so reuse of a presenter, if any,
 * depends on whoever holds the factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideHomeScreenPresenterFactory implements Factory<HomeScreenPresenter> {
  /**
   * The module instance whose provideHomeScreenPresenter method builds the presenter; it is shared
   * by every get() call on this factory.
   */
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<CheckForUpdateFeature> checkForUpdateFeatureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<BannerFeature> bannerFeatureProvider;

  private final Provider<InboxFeature> inboxFeatureProvider;

  private final Provider<NotificationSettingsFeature> notificationSettingsFeatureProvider;

  private final Provider<DrawablesFeature> drawablesFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarathonFeature> marathonFeatureProvider;

  private final Provider<GladiatorCompetitionFeature> gladiatorCompetitionFeatureProvider;

  private final Provider<GladiatorDialog> gladiatorDialogProvider;

  private final Provider<CasinoFeature> casinoFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Stores all fifteen references as given without validating them, so a null provider surfaces
   * only when get() calls it.
   */
  public UIPresentersModule_ProvideHomeScreenPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<CheckForUpdateFeature> checkForUpdateFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<BannerFeature> bannerFeatureProvider, Provider<InboxFeature> inboxFeatureProvider,
      Provider<NotificationSettingsFeature> notificationSettingsFeatureProvider,
      Provider<DrawablesFeature> drawablesFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarathonFeature> marathonFeatureProvider,
      Provider<GladiatorCompetitionFeature> gladiatorCompetitionFeatureProvider,
      Provider<GladiatorDialog> gladiatorDialogProvider,
      Provider<CasinoFeature> casinoFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.checkForUpdateFeatureProvider = checkForUpdateFeatureProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.bannerFeatureProvider = bannerFeatureProvider;
    this.inboxFeatureProvider = inboxFeatureProvider;
    this.notificationSettingsFeatureProvider = notificationSettingsFeatureProvider;
    this.drawablesFeatureProvider = drawablesFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marathonFeatureProvider = marathonFeatureProvider;
    this.gladiatorCompetitionFeatureProvider = gladiatorCompetitionFeatureProvider;
    this.gladiatorDialogProvider = gladiatorDialogProvider;
    this.casinoFeatureProvider = casinoFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public HomeScreenPresenter get() {
    // Fourteen provider lookups happen on every call, left to right starting with the login
    // feature and ending with market configuration. Any lookup that builds its own graph adds to
    // that cost, and an exception from one provider skips all the providers after it as well as
    // the module call.
    return provideHomeScreenPresenter(module, loginFeatureProvider.get(), checkForUpdateFeatureProvider.get(), applicationSettingsFeatureProvider.get(), bannerFeatureProvider.get(), inboxFeatureProvider.get(), notificationSettingsFeatureProvider.get(), drawablesFeatureProvider.get(), moneyInputFormatProvider.get(), marathonFeatureProvider.get(), gladiatorCompetitionFeatureProvider.get(), gladiatorDialogProvider.get(), casinoFeatureProvider.get(), preferenceWrapperProvider.get(), marketConfigProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument; adding a dependency means changing the fields,
   * this signature, the constructor, get() and the static method together, keeping the same order
   * in each.
   */
  public static UIPresentersModule_ProvideHomeScreenPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<CheckForUpdateFeature> checkForUpdateFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<BannerFeature> bannerFeatureProvider, Provider<InboxFeature> inboxFeatureProvider,
      Provider<NotificationSettingsFeature> notificationSettingsFeatureProvider,
      Provider<DrawablesFeature> drawablesFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarathonFeature> marathonFeatureProvider,
      Provider<GladiatorCompetitionFeature> gladiatorCompetitionFeatureProvider,
      Provider<GladiatorDialog> gladiatorDialogProvider,
      Provider<CasinoFeature> casinoFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideHomeScreenPresenterFactory(module, loginFeatureProvider, checkForUpdateFeatureProvider, applicationSettingsFeatureProvider, bannerFeatureProvider, inboxFeatureProvider, notificationSettingsFeatureProvider, drawablesFeatureProvider, moneyInputFormatProvider, marathonFeatureProvider, gladiatorCompetitionFeatureProvider, gladiatorDialogProvider, casinoFeatureProvider, preferenceWrapperProvider, marketConfigProvider);
  }

  /**
   * Lets a caller holding the fourteen instances build the presenter without providers and still
   * get the same null check.
   */
  public static HomeScreenPresenter provideHomeScreenPresenter(UIPresentersModule module,
      LoginFeature loginFeature, CheckForUpdateFeature checkForUpdateFeature,
      ApplicationSettingsFeature applicationSettingsFeature, BannerFeature bannerFeature,
      InboxFeature inboxFeature, NotificationSettingsFeature notificationSettingsFeature,
      DrawablesFeature drawablesFeature, MoneyInputFormat moneyInputFormat,
      MarathonFeature marathonFeature, GladiatorCompetitionFeature gladiatorCompetitionFeature,
      GladiatorDialog gladiatorDialog, CasinoFeature casinoFeature,
      PreferenceWrapper preferenceWrapper, MarketConfig marketConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // presenter handed back is never null.
    return Preconditions.checkNotNullFromProvides(module.provideHomeScreenPresenter(loginFeature, checkForUpdateFeature, applicationSettingsFeature, bannerFeature, inboxFeature, notificationSettingsFeature, drawablesFeature, moneyInputFormat, marathonFeature, gladiatorCompetitionFeature, gladiatorDialog, casinoFeature, preferenceWrapper, marketConfig));
  }
}
