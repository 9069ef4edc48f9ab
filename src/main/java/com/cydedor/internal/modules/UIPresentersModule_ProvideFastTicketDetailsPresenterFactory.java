/*
 * Provides a FastTicketDetailsPresenter by resolving one SportTicketPaymentFeature from its
 * Provider and passing it to UIPresentersModule.provideFastTicketDetailsPresenter. The Provider is
 * stored at construction and only queried inside get(). The static method applies a null check to
 * the module's result. Each get() calls the module again, since this factory holds no instance.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.presenters.FastTicketDetailsPresenter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideFastTicketDetailsPresenterFactory implements Factory<FastTicketDetailsPresenter> {
  private final UIPresentersModule module;

  private final Provider<SportTicketPaymentFeature> ticketFeatureProvider;

  public UIPresentersModule_ProvideFastTicketDetailsPresenterFactory(UIPresentersModule module,
      Provider<SportTicketPaymentFeature> ticketFeatureProvider) {
    this.module = module;
    this.ticketFeatureProvider = ticketFeatureProvider;
  }

  @Override
  public FastTicketDetailsPresenter get() {
    // The single Provider is resolved here on each call. If it throws, the module method is not
    // reached.
    return provideFastTicketDetailsPresenter(module, ticketFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideFastTicketDetailsPresenterFactory create(
      UIPresentersModule module, Provider<SportTicketPaymentFeature> ticketFeatureProvider) {
    // Stores the module and Provider, deferring every lookup to get().
    return new UIPresentersModule_ProvideFastTicketDetailsPresenterFactory(module, ticketFeatureProvider);
  }

  public static FastTicketDetailsPresenter provideFastTicketDetailsPresenter(
      UIPresentersModule module, SportTicketPaymentFeature ticketFeature) {
    // A null result from the module raises a NullPointerException through checkNotNullFromProvides
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideFastTicketDetailsPresenter(ticketFeature));
  }
}
