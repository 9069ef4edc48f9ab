/*
 * Builds DatePickerPresenter instances from a TicketsFeature by delegating to the
 * UIPresentersModule, resolving the feature from its provider on every get() and rejecting a null
 * result.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.presenters.DatePickerPresenter;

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
public final class UIPresentersModule_ProvideDatePickerPresenterFactory implements Factory<DatePickerPresenter> {
  private final UIPresentersModule module;

  // The single dependency, a TicketsFeature, resolved once per get() call.
  private final Provider<TicketsFeature> featureProvider;

  public UIPresentersModule_ProvideDatePickerPresenterFactory(UIPresentersModule module,
      Provider<TicketsFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public DatePickerPresenter get() {
    return provideDatePickerPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideDatePickerPresenterFactory create(
      UIPresentersModule module, Provider<TicketsFeature> featureProvider) {
    // Same as the constructor; the provider is stored, not invoked.
    return new UIPresentersModule_ProvideDatePickerPresenterFactory(module, featureProvider);
  }

  public static DatePickerPresenter provideDatePickerPresenter(UIPresentersModule instance,
      TicketsFeature ticketsFeature) {
    // Static entry point for callers that already hold a TicketsFeature; checkNotNullFromProvides
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatePickerPresenter(ticketsFeature));
  }
}
