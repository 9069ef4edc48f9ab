/*
 * Supplies a TicketScanPresenter by taking one ScannedTicketsFeature from its provider on each
 * get() and passing it, with the stored module, to the module's provideTicketScanPresenter method,
 * whose result must not be null.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.ScannedTicketsFeature;
import com.cydedor.ui.presenters.TicketScanPresenter;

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
public final class UIPresentersModule_ProvideTicketScanPresenterFactory implements Factory<TicketScanPresenter> {
  private final UIPresentersModule module;

  private final Provider<ScannedTicketsFeature> featureProvider;

  // Stores the module and the provider without calling either, so resolution waits until get().
  public UIPresentersModule_ProvideTicketScanPresenterFactory(UIPresentersModule module,
      Provider<ScannedTicketsFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public TicketScanPresenter get() {
    // Queries the provider afresh on every call; this factory keeps no presenter between calls.
    return provideTicketScanPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideTicketScanPresenterFactory create(
      UIPresentersModule module, Provider<ScannedTicketsFeature> featureProvider) {
    return new UIPresentersModule_ProvideTicketScanPresenterFactory(module, featureProvider);
  }

  // Callable directly with a resolved feature; throws NullPointerException if the module returns
  // null instead of a presenter.
  public static TicketScanPresenter provideTicketScanPresenter(UIPresentersModule instance,
      ScannedTicketsFeature feature) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketScanPresenter(feature));
  }
}
