/*
 * Produces SportOfferPresenter instances through the module's provideContentLandingPresenter
 * method, using a SportOfferFeature, a LoginFeature, a SportTicketFeature and a FavouriteFeature.
 * The constructor keeps the four providers, and each get() resolves them in that order, delegates
 * to the static helper and checks the module's result for null. The factory's result type is
 * SportOfferPresenter even though its method names refer to a content landing presenter.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.presenters.SportOfferPresenter;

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
public final class UIPresentersModule_ProvideContentLandingPresenterFactory implements Factory<SportOfferPresenter> {
  // Module instance shared across calls; it decides how the four features are combined.
  private final UIPresentersModule module;

  private final Provider<SportOfferFeature> featureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  // Supplies the SportTicketFeature, which is passed third to the module method.
  private final Provider<SportTicketFeature> ticketFeatureProvider;

  private final Provider<FavouriteFeature> favouriteFeatureProvider;

  public UIPresentersModule_ProvideContentLandingPresenterFactory(UIPresentersModule module,
      Provider<SportOfferFeature> featureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<SportTicketFeature> ticketFeatureProvider,
      Provider<FavouriteFeature> favouriteFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.favouriteFeatureProvider = favouriteFeatureProvider;
  }

  @Override
  public SportOfferPresenter get() {
    // The four providers are queried in constructor order before the module method runs, and each
    // get() queries them again and asks the module again.
    return provideContentLandingPresenter(module, featureProvider.get(), loginFeatureProvider.get(), ticketFeatureProvider.get(), favouriteFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideContentLandingPresenterFactory create(
      UIPresentersModule module, Provider<SportOfferFeature> featureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<SportTicketFeature> ticketFeatureProvider,
      Provider<FavouriteFeature> favouriteFeatureProvider) {
    return new UIPresentersModule_ProvideContentLandingPresenterFactory(module, featureProvider, loginFeatureProvider, ticketFeatureProvider, favouriteFeatureProvider);
  }

  public static SportOfferPresenter provideContentLandingPresenter(UIPresentersModule instance,
      SportOfferFeature sportOfferFeature, LoginFeature loginFeature,
      SportTicketFeature sportTicketFeature, FavouriteFeature favouriteFeature) {
    // A null result from the module becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideContentLandingPresenter(sportOfferFeature, loginFeature, sportTicketFeature, favouriteFeature));
  }
}
