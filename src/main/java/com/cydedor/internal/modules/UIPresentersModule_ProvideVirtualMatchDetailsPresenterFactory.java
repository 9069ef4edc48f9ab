/*
 * Supplies VirtualMatchDetailsPresenter instances to Dagger by holding the UIPresentersModule and
 * one Provider for each of the presenter's four inputs. A call to get() takes the offer feature,
 * ticket feature, login feature and money input format from their providers, in that order. It
 * passes them to the module's own provide method through the static
 * provideVirtualMatchDetailsPresenter helper. That helper rejects a null result, so a module
 * method returning null fails at injection time instead of later in the screen. Nothing is cached
 * here: every get() asks the providers and the module again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.VirtualOfferFeature;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.presenters.VirtualMatchDetailsPresenter;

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
public final class UIPresentersModule_ProvideVirtualMatchDetailsPresenterFactory implements Factory<VirtualMatchDetailsPresenter> {
  // Module instance whose provideVirtualMatchDetailsPresenter method does the real construction;
  // the same instance serves every get() call.
  private final UIPresentersModule module;

  private final Provider<VirtualOfferFeature> offerFeatureProvider;

  private final Provider<VirtualTicketFeature> ticketFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public UIPresentersModule_ProvideVirtualMatchDetailsPresenterFactory(UIPresentersModule module,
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
  public VirtualMatchDetailsPresenter get() {
    // The providers are read on each call rather than once in the constructor, so the scope they
    // carry decides whether successive presenters share the same features or get fresh ones.
    return provideVirtualMatchDetailsPresenter(module, offerFeatureProvider.get(), ticketFeatureProvider.get(), loginFeatureProvider.get(), moneyInputFormatProvider.get());
  }

  // Only wraps the constructor and checks none of its arguments, so a null provider shows up later
  // as a NullPointerException from get().
  public static UIPresentersModule_ProvideVirtualMatchDetailsPresenterFactory create(
      UIPresentersModule module, Provider<VirtualOfferFeature> offerFeatureProvider,
      Provider<VirtualTicketFeature> ticketFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideVirtualMatchDetailsPresenterFactory(module, offerFeatureProvider, ticketFeatureProvider, loginFeatureProvider, moneyInputFormatProvider);
  }

  public static VirtualMatchDetailsPresenter provideVirtualMatchDetailsPresenter(
      UIPresentersModule instance, VirtualOfferFeature offerFeature,
      VirtualTicketFeature ticketFeature, LoginFeature loginFeature,
      MoneyInputFormat moneyInputFormat) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the module's presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualMatchDetailsPresenter(offerFeature, ticketFeature, loginFeature, moneyInputFormat));
  }
}
