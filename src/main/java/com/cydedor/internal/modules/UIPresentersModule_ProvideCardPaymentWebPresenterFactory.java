/*
 * Produces CardPaymentWebPresenter instances from a single CardPaymentFeature via the
 * UIPresentersModule, calling the module again on each get() and rejecting a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.CardPaymentFeature;
import com.cydedor.ui.presenters.CardPaymentWebPresenter;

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
public final class UIPresentersModule_ProvideCardPaymentWebPresenterFactory implements Factory<CardPaymentWebPresenter> {
  private final UIPresentersModule module;

  // This is the only dependency, and it is resolved on every get(), so the presenter receives
  // whatever instance this provider returns at that time.
  private final Provider<CardPaymentFeature> featureProvider;

  public UIPresentersModule_ProvideCardPaymentWebPresenterFactory(UIPresentersModule module,
      Provider<CardPaymentFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public CardPaymentWebPresenter get() {
    return provideCardPaymentWebPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideCardPaymentWebPresenterFactory create(
      UIPresentersModule module, Provider<CardPaymentFeature> featureProvider) {
    // Same as the constructor; no argument is checked here, so a null module surfaces only when
    // get() runs.
    return new UIPresentersModule_ProvideCardPaymentWebPresenterFactory(module, featureProvider);
  }

  public static CardPaymentWebPresenter provideCardPaymentWebPresenter(UIPresentersModule instance,
      CardPaymentFeature cardPaymentFeature) {
    // The module's output passes through checkNotNullFromProvides, which throws
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardPaymentWebPresenter(cardPaymentFeature));
  }
}
