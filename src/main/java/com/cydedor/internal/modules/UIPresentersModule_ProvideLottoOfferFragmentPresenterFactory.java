/*
 * Produces LottoOfferFragmentPresenter for Dagger by resolving five dependencies and passing them
 * to UIPresentersModule.provideLottoOfferFragmentPresenter. The dependencies are the ticket
 * feature, FavouriteFeature, FavoriteBallsFeature, the lotto offer feature and a
 * PreferenceWrapper. FavouriteFeature and FavoriteBallsFeature are separate types from separate
 * packages, so each needs its own provider. The module and the providers are captured at
 * construction. Each get() resolves all five values afresh and calls the module once, with no
 * caching in this class.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.LottoOfferFragmentPresenter;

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
public final class UIPresentersModule_ProvideLottoOfferFragmentPresenterFactory implements Factory<LottoOfferFragmentPresenter> {
  private final UIPresentersModule module;

  private final Provider<LottoTicketFeature> ticketFeatureProvider;

  // Supplies FavouriteFeature from ui.features. It is a different type from the
  // FavoriteBallsFeature provider below, despite the similar name.
  private final Provider<FavouriteFeature> favFeatureProvider;

  // Supplies the FavoriteBallsFeature from common.screens.lotto.
  private final Provider<FavoriteBallsFeature> favoriteBallsFeatureProvider;

  private final Provider<LottoOfferFeature> lottoOfferFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public UIPresentersModule_ProvideLottoOfferFragmentPresenterFactory(UIPresentersModule module,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<FavouriteFeature> favFeatureProvider,
      Provider<FavoriteBallsFeature> favoriteBallsFeatureProvider,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.module = module;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.favFeatureProvider = favFeatureProvider;
    this.favoriteBallsFeatureProvider = favoriteBallsFeatureProvider;
    this.lottoOfferFeatureProvider = lottoOfferFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public LottoOfferFragmentPresenter get() {
    // The five get() calls run in parameter order: ticket, favourite, favourite balls, offer,
    // preferences. An exception from any of them ends the call before the module runs.
    return provideLottoOfferFragmentPresenter(module, ticketFeatureProvider.get(), favFeatureProvider.get(), favoriteBallsFeatureProvider.get(), lottoOfferFeatureProvider.get(), preferenceWrapperProvider.get());
  }

  public static UIPresentersModule_ProvideLottoOfferFragmentPresenterFactory create(
      UIPresentersModule module, Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<FavouriteFeature> favFeatureProvider,
      Provider<FavoriteBallsFeature> favoriteBallsFeatureProvider,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    // Thin static entry point matching the constructor; the arguments are stored as given, without
    // checks.
    return new UIPresentersModule_ProvideLottoOfferFragmentPresenterFactory(module, ticketFeatureProvider, favFeatureProvider, favoriteBallsFeatureProvider, lottoOfferFeatureProvider, preferenceWrapperProvider);
  }

  public static LottoOfferFragmentPresenter provideLottoOfferFragmentPresenter(
      UIPresentersModule module, LottoTicketFeature ticketFeature, FavouriteFeature favFeature,
      FavoriteBallsFeature favoriteBallsFeature, LottoOfferFeature lottoOfferFeature,
      PreferenceWrapper wrapper) {
    // A null from the module is turned into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideLottoOfferFragmentPresenter(ticketFeature, favFeature, favoriteBallsFeature, lottoOfferFeature, wrapper));
  }
}
