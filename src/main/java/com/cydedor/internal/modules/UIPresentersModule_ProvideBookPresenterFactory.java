/*
 * Creates a BookPresenter from a PredefinedTicketOfferFeature supplied by a provider. Construction
 * is delegated to the module, and a null result is refused.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.PredefinedTicketOfferFeature;
import com.cydedor.ui.presenters.BookPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideBookPresenterFactory implements Factory<BookPresenter> {
  private final UIPresentersModule module;

  /**
   * Provider of the PredefinedTicketOfferFeature, queried once per get call.
   */
  private final Provider<PredefinedTicketOfferFeature> milionareOfferFeatureProvider;

  public UIPresentersModule_ProvideBookPresenterFactory(UIPresentersModule module,
      Provider<PredefinedTicketOfferFeature> milionareOfferFeatureProvider) {
    this.module = module;
    this.milionareOfferFeatureProvider = milionareOfferFeatureProvider;
  }

  /**
   * Builds a new presenter through the module on every invocation. Whether the feature instance is
   * shared depends on the provider.
   */
  @Override
  public BookPresenter get() {
    return provideBookPresenter(module, milionareOfferFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideBookPresenterFactory create(UIPresentersModule module,
      Provider<PredefinedTicketOfferFeature> milionareOfferFeatureProvider) {
    return new UIPresentersModule_ProvideBookPresenterFactory(module, milionareOfferFeatureProvider);
  }

  /**
   * Static form that takes the feature directly. A null from the module raises a
   * NullPointerException.
   */
  public static BookPresenter provideBookPresenter(UIPresentersModule module,
      PredefinedTicketOfferFeature predefinedTicketOfferFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideBookPresenter(predefinedTicketOfferFeature));
  }
}
