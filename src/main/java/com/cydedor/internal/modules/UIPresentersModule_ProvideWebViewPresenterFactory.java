/*
 * Supplies WebViewPresenter instances to Dagger by resolving a single PredefinedTicketOfferFeature
 * from its Provider and handing it to the UIPresentersModule. Each get() resolves the feature
 * again and calls the module again. A null presenter from the module is rejected at once.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.PredefinedTicketOfferFeature;
import com.cydedor.ui.presenters.WebViewPresenter;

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
public final class UIPresentersModule_ProvideWebViewPresenterFactory implements Factory<WebViewPresenter> {
  private final UIPresentersModule module;

  private final Provider<PredefinedTicketOfferFeature> featureProvider;

  public UIPresentersModule_ProvideWebViewPresenterFactory(UIPresentersModule module,
      Provider<PredefinedTicketOfferFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public WebViewPresenter get() {
    // The feature is fetched per call rather than held, so the provider's own scope decides
    // whether presenters share one feature instance.
    return provideWebViewPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideWebViewPresenterFactory create(UIPresentersModule module,
      Provider<PredefinedTicketOfferFeature> featureProvider) {
    return new UIPresentersModule_ProvideWebViewPresenterFactory(module, featureProvider);
  }

  public static WebViewPresenter provideWebViewPresenter(UIPresentersModule instance,
      PredefinedTicketOfferFeature predefinedTicketOfferFeature) {
    // Throws NullPointerException when the module returns null; otherwise the module's presenter
    // comes back unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewPresenter(predefinedTicketOfferFeature));
  }
}
