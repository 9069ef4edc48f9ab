/*
 * Builds LottoGamePresenter for Dagger by asking six providers for their values and passing them
 * to UIPresentersModule.provideLottoGamePresenter. The providers cover the lotto offer, ticket,
 * favourite and login features, the MoneyInputFormat and a PreferenceWrapper. The module and the
 * providers are set once in the constructor and read on every get(). This class keeps no instance
 * between calls. Whether two get() calls yield the same presenter or the same features depends
 * only on the module method and on each provider's own binding. The empty scope and qualifier
 * metadata mark the binding as unscoped and unqualified.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.LottoGamePresenter;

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
public final class UIPresentersModule_ProvideLottoGamePresenterFactory implements Factory<LottoGamePresenter> {
  // Holds the provider method that creates the presenter; this factory only gathers its arguments.
  private final UIPresentersModule module;

  private final Provider<LottoOfferFeature> lottoOfferFeatureProvider;

  private final Provider<LottoTicketFeature> ticketFeatureProvider;

  private final Provider<FavouriteFeature> favFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  // Read as a single MoneyInputFormat value on each get(); this class does not store the result.
  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public UIPresentersModule_ProvideLottoGamePresenterFactory(UIPresentersModule module,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<FavouriteFeature> favFeatureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    // Each field is assigned the argument of the same name. Two providers of one type would
    // compile even if swapped, but here every provider has a different type parameter, so a swap
    // fails to compile.
    this.module = module;
    this.lottoOfferFeatureProvider = lottoOfferFeatureProvider;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.favFeatureProvider = favFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public LottoGamePresenter get() {
    // Providers are called left to right in the module method's parameter order. If one throws,
    // those after it are not called and no presenter is built.
    return provideLottoGamePresenter(module, lottoOfferFeatureProvider.get(), ticketFeatureProvider.get(), favFeatureProvider.get(), loginFeatureProvider.get(), moneyInputFormatProvider.get(), preferenceWrapperProvider.get());
  }

  public static UIPresentersModule_ProvideLottoGamePresenterFactory create(UIPresentersModule module,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<FavouriteFeature> favFeatureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    // Only forwards to the constructor, so a null provider is accepted here and surfaces as a
    // NullPointerException at get().
    return new UIPresentersModule_ProvideLottoGamePresenterFactory(module, lottoOfferFeatureProvider, ticketFeatureProvider, favFeatureProvider, loginFeatureProvider, moneyInputFormatProvider, preferenceWrapperProvider);
  }

  public static LottoGamePresenter provideLottoGamePresenter(UIPresentersModule module,
      LottoOfferFeature lottoOfferFeature, LottoTicketFeature ticketFeature,
      FavouriteFeature favFeature, LoginFeature loginFeature, MoneyInputFormat format,
      PreferenceWrapper wrapper) {
    // Throws NullPointerException if the module returns null; otherwise returns that presenter as
    // is.
    return Preconditions.checkNotNullFromProvides(module.provideLottoGamePresenter(lottoOfferFeature, ticketFeature, favFeature, loginFeature, format, wrapper));
  }
}
