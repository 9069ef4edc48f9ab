/*
 * Builds a sport match presenter for the injection graph from ten dependencies, the most of any
 * factory in this group. get() resolves every provider in the order they are declared. It passes
 * the values with the module to the static provideSportMatchPresenter, which calls the module's
 * method and rejects a null result. The scope metadata carries no scope, so each get() repeats all
 * ten lookups and makes a new module call.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.SportMatchPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideSportMatchPresenterFactory implements Factory<SportMatchPresenter> {
  private final UIPresentersModule module;

  /**
   * Supplies a SportTicketPaymentFeature under the name ticketFeatureProvider. The separate
   * sportTicketFeatureProvider supplies SportTicketFeature, so the two are easy to confuse when
   * editing.
   */
  private final Provider<SportTicketPaymentFeature> ticketFeatureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<SportTicketFeature> sportTicketFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  /**
   * Named configProvider here, though it supplies the same MarketConfig type that other factories
   * in this package call marketConfigProvider.
   */
  private final Provider<MarketConfig> configProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarathonFeature> marathonFeatureProvider;

  /**
   * Last in every parameter list, so it is resolved after all other dependencies in get().
   */
  private final Provider<BonusJackpotFeature> bonusJackpotFeatureProvider;

  public UIPresentersModule_ProvideSportMatchPresenterFactory(UIPresentersModule module,
      Provider<SportTicketPaymentFeature> ticketFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SportTicketFeature> sportTicketFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider, Provider<MarketConfig> configProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarathonFeature> marathonFeatureProvider,
      Provider<BonusJackpotFeature> bonusJackpotFeatureProvider) {
    // All ten providers and the module are stored as given. None is checked, so a null one fails
    // only when get() reaches it.
    this.module = module;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.sportTicketFeatureProvider = sportTicketFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.configProvider = configProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marathonFeatureProvider = marathonFeatureProvider;
    this.bonusJackpotFeatureProvider = bonusJackpotFeatureProvider;
  }

  @Override
  public SportMatchPresenter get() {
    // Ten provider calls run left to right before the module is invoked. If any provider throws,
    // the module method is never called and no presenter is built.
    return provideSportMatchPresenter(module, ticketFeatureProvider.get(), startApplicationFeatureProvider.get(), loginFeatureProvider.get(), sportTicketFeatureProvider.get(), settingsFeatureProvider.get(), preferenceWrapperProvider.get(), configProvider.get(), moneyInputFormatProvider.get(), marathonFeatureProvider.get(), bonusJackpotFeatureProvider.get());
  }

  /**
   * Parameter order matches the constructor and must stay aligned with it when a dependency is
   * added or removed, because create() forwards positionally.
   */
  public static UIPresentersModule_ProvideSportMatchPresenterFactory create(
      UIPresentersModule module, Provider<SportTicketPaymentFeature> ticketFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SportTicketFeature> sportTicketFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider, Provider<MarketConfig> configProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarathonFeature> marathonFeatureProvider,
      Provider<BonusJackpotFeature> bonusJackpotFeatureProvider) {
    return new UIPresentersModule_ProvideSportMatchPresenterFactory(module, ticketFeatureProvider, startApplicationFeatureProvider, loginFeatureProvider, sportTicketFeatureProvider, settingsFeatureProvider, preferenceWrapperProvider, configProvider, moneyInputFormatProvider, marathonFeatureProvider, bonusJackpotFeatureProvider);
  }

  /**
   * Usable without providers: callers that already hold the ten values can build the presenter
   * directly through the module.
   */
  public static SportMatchPresenter provideSportMatchPresenter(UIPresentersModule instance,
      SportTicketPaymentFeature ticketFeature,
      StartApplicationFeature startApplicationFeature, LoginFeature loginFeature,
      SportTicketFeature sportTicketFeature, ApplicationSettingsFeature settingsFeature,
      PreferenceWrapper preferenceWrapper, MarketConfig config,
      MoneyInputFormat moneyInputFormat, MarathonFeature marathonFeature,
      BonusJackpotFeature bonusJackpotFeature) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSportMatchPresenter(ticketFeature, startApplicationFeature, loginFeature, sportTicketFeature, settingsFeature, preferenceWrapper, config, moneyInputFormat, marathonFeature, bonusJackpotFeature));
  }
}
