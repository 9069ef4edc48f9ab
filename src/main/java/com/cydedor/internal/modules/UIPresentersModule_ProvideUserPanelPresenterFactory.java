/*
 * Supplies a UserPanelPresenter by resolving a TicketsFeature and a StartApplicationFeature from
 * their providers and passing both, with the stored module, to the module's
 * provideUserPanelPresenter. Building the factory stores references only. Each get() queries both
 * providers and calls the module once, and a null result is rejected.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.presenters.UserPanelPresenter;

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
public final class UIPresentersModule_ProvideUserPanelPresenterFactory implements Factory<UserPanelPresenter> {
  private final UIPresentersModule module;

  private final Provider<TicketsFeature> featureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  // No provider is called here, so a null argument shows up only as an exception from get().
  public UIPresentersModule_ProvideUserPanelPresenterFactory(UIPresentersModule module,
      Provider<TicketsFeature> featureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
  }

  @Override
  public UserPanelPresenter get() {
    // The tickets provider is queried before the start-application provider, matching the module
    // method's parameter order.
    return provideUserPanelPresenter(module, featureProvider.get(), startApplicationFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideUserPanelPresenterFactory create(
      UIPresentersModule module, Provider<TicketsFeature> featureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider) {
    return new UIPresentersModule_ProvideUserPanelPresenterFactory(module, featureProvider, startApplicationFeatureProvider);
  }

  // Usable with already-resolved values; checkNotNullFromProvides throws NullPointerException if
  // the module returns null.
  public static UserPanelPresenter provideUserPanelPresenter(UIPresentersModule instance,
      TicketsFeature feature, StartApplicationFeature startApplicationFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPanelPresenter(feature, startApplicationFeature));
  }
}
