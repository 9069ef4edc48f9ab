/*
 * Provides a FastTicketPreviewPresenter by passing a SportTicketPaymentFeature, taken from its own
 * Provider, to UIPresentersModule.provideFastTicketPreviewPresenter. The constructor and create
 * only record the module and Provider. Resolution happens inside get(), and the result is
 * null-checked by the static provide method. The factory caches nothing, so each get() asks the
 * module for a presenter.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.presenters.FastTicketPreviewPresenter;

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
public final class UIPresentersModule_ProvideFastTicketPreviewPresenterFactory implements Factory<FastTicketPreviewPresenter> {
  private final UIPresentersModule module;

  private final Provider<SportTicketPaymentFeature> ticketFeatureProvider;

  public UIPresentersModule_ProvideFastTicketPreviewPresenterFactory(UIPresentersModule module,
      Provider<SportTicketPaymentFeature> ticketFeatureProvider) {
    this.module = module;
    this.ticketFeatureProvider = ticketFeatureProvider;
  }

  @Override
  public FastTicketPreviewPresenter get() {
    // Queries the Provider once per call and immediately passes the feature on. An exception from
    // the Provider propagates before the module is invoked.
    return provideFastTicketPreviewPresenter(module, ticketFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideFastTicketPreviewPresenterFactory create(
      UIPresentersModule module, Provider<SportTicketPaymentFeature> ticketFeatureProvider) {
    return new UIPresentersModule_ProvideFastTicketPreviewPresenterFactory(module, ticketFeatureProvider);
  }

  // Can be called directly with a feature already in hand, skipping the Provider while keeping the
  // same null check.
  public static FastTicketPreviewPresenter provideFastTicketPreviewPresenter(
      UIPresentersModule module, SportTicketPaymentFeature ticketFeature) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // preview presenter.
    return Preconditions.checkNotNullFromProvides(module.provideFastTicketPreviewPresenter(ticketFeature));
  }
}
