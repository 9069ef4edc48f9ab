/*
 * Supplies LottoTicketPresenter for Dagger, the widest binding in this module's factories. Its
 * eight dependencies are the ticket, login, favourite, settings, lotto offer and bonus jackpot
 * features, a MoneyInputFormat and a PreferenceWrapper. Each is read from its provider and passed
 * to UIPresentersModule.provideLottoTicketPresenter. The module and all eight providers are
 * captured in the constructor and reused by every get(). Each get() resolves every dependency anew
 * and calls the module once, with no caching in this class. The static provide method repeats the
 * same call for callers who already hold the eight values, and checks that the result is not null.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.LottoTicketPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideLottoTicketPresenterFactory implements Factory<LottoTicketPresenter> {
  private final UIPresentersModule module;

  private final Provider<LottoTicketFeature> ticketFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<FavouriteFeature> favFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  // Supplies the ApplicationSettingsFeature, passed to the module in fifth position.
  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<LottoOfferFeature> lottoOfferFeatureProvider;

  // Supplies the BonusJackpotFeature; it is resolved last and passed last.
  private final Provider<BonusJackpotFeature> bonusJackpotFeatureProvider;

  public UIPresentersModule_ProvideLottoTicketPresenterFactory(UIPresentersModule module,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<FavouriteFeature> favFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<BonusJackpotFeature> bonusJackpotFeatureProvider) {
    // Each argument is stored in the field of the same name. Every provider here has a distinct
    // type parameter, so a swapped assignment would not compile.
    this.module = module;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.favFeatureProvider = favFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.lottoOfferFeatureProvider = lottoOfferFeatureProvider;
    this.bonusJackpotFeatureProvider = bonusJackpotFeatureProvider;
  }

  @Override
  public LottoTicketPresenter get() {
    // All eight providers are called in module parameter order, from ticket to bonus jackpot. An
    // exception from any provider stops the remaining ones and the module call, so a failure in a
    // later dependency still follows the earlier lookups.
    return provideLottoTicketPresenter(module, ticketFeatureProvider.get(), loginFeatureProvider.get(), favFeatureProvider.get(), preferenceWrapperProvider.get(), settingsFeatureProvider.get(), moneyInputFormatProvider.get(), lottoOfferFeatureProvider.get(), bonusJackpotFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideLottoTicketPresenterFactory create(UIPresentersModule module,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<FavouriteFeature> favFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<BonusJackpotFeature> bonusJackpotFeatureProvider) {
    // Forwards to the constructor without null checks; a null provider surfaces only when get()
    // dereferences it.
    return new UIPresentersModule_ProvideLottoTicketPresenterFactory(module, ticketFeatureProvider, loginFeatureProvider, favFeatureProvider, preferenceWrapperProvider, settingsFeatureProvider, moneyInputFormatProvider, lottoOfferFeatureProvider, bonusJackpotFeatureProvider);
  }

  public static LottoTicketPresenter provideLottoTicketPresenter(UIPresentersModule module,
      LottoTicketFeature ticketFeature, LoginFeature loginFeature, FavouriteFeature favFeature,
      PreferenceWrapper wrapper, ApplicationSettingsFeature settingsFeature,
      MoneyInputFormat format, LottoOfferFeature lottoOfferFeature,
      BonusJackpotFeature bonusJackpotFeature) {
    // Returns the module's presenter, or throws NullPointerException if the module returned null.
    // This method is also the path for callers that build the presenter from values they already
    // have.
    return Preconditions.checkNotNullFromProvides(module.provideLottoTicketPresenter(ticketFeature, loginFeature, favFeature, wrapper, settingsFeature, format, lottoOfferFeature, bonusJackpotFeature));
  }
}
