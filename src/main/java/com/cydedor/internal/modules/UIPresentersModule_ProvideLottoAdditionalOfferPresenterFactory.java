/*
 * Supplies LottoAdditionalOfferPresenter objects to the Dagger graph by resolving a
 * LottoTicketFeature and a LottoOfferFeature from their providers and handing both to
 * UIPresentersModule.provideLottoAdditionalOfferPresenter. The module and the two providers are
 * fixed at construction and shared by every get(). Nothing is cached here: each get() asks both
 * providers again and calls the module again. The empty scope and qualifier metadata record that
 * the binding carries neither.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.LottoAdditionalOfferPresenter;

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
public final class UIPresentersModule_ProvideLottoAdditionalOfferPresenterFactory implements Factory<LottoAdditionalOfferPresenter> {
  private final UIPresentersModule module;

  private final Provider<LottoTicketFeature> ticketFeatureProvider;

  private final Provider<LottoOfferFeature> offerFeatureProvider;

  public UIPresentersModule_ProvideLottoAdditionalOfferPresenterFactory(UIPresentersModule module,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<LottoOfferFeature> offerFeatureProvider) {
    this.module = module;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.offerFeatureProvider = offerFeatureProvider;
  }

  @Override
  public LottoAdditionalOfferPresenter get() {
    // The ticket feature is resolved before the offer feature, in the module method's parameter
    // order; if the first provider throws, the second is never asked.
    return provideLottoAdditionalOfferPresenter(module, ticketFeatureProvider.get(), offerFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideLottoAdditionalOfferPresenterFactory create(
      UIPresentersModule module, Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<LottoOfferFeature> offerFeatureProvider) {
    // Adds no checks of its own, so a null provider only fails later, when get() dereferences it.
    return new UIPresentersModule_ProvideLottoAdditionalOfferPresenterFactory(module, ticketFeatureProvider, offerFeatureProvider);
  }

  public static LottoAdditionalOfferPresenter provideLottoAdditionalOfferPresenter(
      UIPresentersModule module, LottoTicketFeature ticketFeature, LottoOfferFeature offerFeature) {
    // checkNotNullFromProvides returns the module's presenter unchanged, or throws
    // NullPointerException if the module returned null. Callers that already hold both features
    // can call this method directly and skip the providers.
    return Preconditions.checkNotNullFromProvides(module.provideLottoAdditionalOfferPresenter(ticketFeature, offerFeature));
  }
}
