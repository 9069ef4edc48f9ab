/*
 * Produces a BosnaBankTransferPresenter from a BankTransferFeature that its provider supplies. The
 * module does the construction, and the result is checked for null.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.presenters.BosnaBankTransferPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideBosnaBankTransferPresenterFactory implements Factory<BosnaBankTransferPresenter> {
  private final UIPresentersModule module;

  /**
   * The single dependency, not resolved until get runs.
   */
  private final Provider<BankTransferFeature> featureProvider;

  public UIPresentersModule_ProvideBosnaBankTransferPresenterFactory(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  /**
   * Queries the BankTransferFeature provider once per call and asks the module for a new presenter
   * each time.
   */
  @Override
  public BosnaBankTransferPresenter get() {
    return provideBosnaBankTransferPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideBosnaBankTransferPresenterFactory create(
      UIPresentersModule module, Provider<BankTransferFeature> featureProvider) {
    return new UIPresentersModule_ProvideBosnaBankTransferPresenterFactory(module, featureProvider);
  }

  /**
   * Static path for callers that already hold the feature. A null result from the module becomes a
   * NullPointerException.
   */
  public static BosnaBankTransferPresenter provideBosnaBankTransferPresenter(
      UIPresentersModule module, BankTransferFeature bankTransferFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideBosnaBankTransferPresenter(bankTransferFeature));
  }
}
