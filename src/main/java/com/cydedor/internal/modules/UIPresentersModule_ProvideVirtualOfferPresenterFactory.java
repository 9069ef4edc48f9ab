/*
 * Supplies VirtualOfferPresenter instances to Dagger from the UIPresentersModule, using the same
 * four inputs as the match details presenter: offer feature, ticket feature, login feature and
 * money input format. get() resolves each input from its Provider in that order and hands them to
 * the module through the static provideVirtualOfferPresenter helper. That helper turns a null from
 * the module into an immediate failure. No presenter is kept between calls, so each get() triggers
 * the providers and the module again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.VirtualOfferFeature;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.presenters.VirtualOfferPresenter;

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
public final class UIPresentersModule_ProvideVirtualOfferPresenterFactory implements Factory<VirtualOfferPresenter> {
  // Module whose provideVirtualOfferPresenter method builds the presenter; kept for the factory's
  // lifetime and reused on every request.
  private final UIPresentersModule module;

  private final Provider<VirtualOfferFeature> offerFeatureProvider;

  private final Provider<VirtualTicketFeature> ticketFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public UIPresentersModule_ProvideVirtualOfferPresenterFactory(UIPresentersModule module,
      Provider<VirtualOfferFeature> offerFeatureProvider,
      Provider<VirtualTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.module = module;
    this.offerFeatureProvider = offerFeatureProvider;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public VirtualOfferPresenter get() {
    // Each provider is asked here, per request, so a provider that builds new objects yields new
    // features for every presenter built.
    return provideVirtualOfferPresenter(module, offerFeatureProvider.get(), ticketFeatureProvider.get(), loginFeatureProvider.get(), moneyInputFormatProvider.get());
  }

  // Static shortcut to the constructor; it accepts nulls without complaint, and those only fail
  // once get() dereferences them.
  public static UIPresentersModule_ProvideVirtualOfferPresenterFactory create(
      UIPresentersModule module, Provider<VirtualOfferFeature> offerFeatureProvider,
      Provider<VirtualTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideVirtualOfferPresenterFactory(module, offerFeatureProvider, ticketFeatureProvider, loginFeatureProvider, moneyInputFormatProvider);
  }

  public static VirtualOfferPresenter provideVirtualOfferPresenter(UIPresentersModule instance,
      VirtualOfferFeature offerFeature, VirtualTicketFeature ticketFeature,
      LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
    // Callable on its own with already resolved inputs, bypassing the providers; a null from the
    // module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualOfferPresenter(offerFeature, ticketFeature, loginFeature, moneyInputFormat));
  }
}
