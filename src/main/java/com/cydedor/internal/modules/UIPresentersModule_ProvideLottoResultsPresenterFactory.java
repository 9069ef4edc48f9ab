/*
 * Supplies LottoResultsPresenter for Dagger by fetching one LottoResultsFeature and passing it to
 * UIPresentersModule.provideLottoResultsPresenter on every get(). Nothing is cached, so each call
 * reaches both the provider and the module.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.LottoResultsFeature;
import com.cydedor.ui.presenters.LottoResultsPresenter;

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
public final class UIPresentersModule_ProvideLottoResultsPresenterFactory implements Factory<LottoResultsPresenter> {
  private final UIPresentersModule module;

  // The only dependency of this binding; get() dereferences it, so it must not be null.
  private final Provider<LottoResultsFeature> lottoFeautreProvider;

  public UIPresentersModule_ProvideLottoResultsPresenterFactory(UIPresentersModule module,
      Provider<LottoResultsFeature> lottoFeautreProvider) {
    this.module = module;
    this.lottoFeautreProvider = lottoFeautreProvider;
  }

  @Override
  public LottoResultsPresenter get() {
    // One provider call, then one module call, per get().
    return provideLottoResultsPresenter(module, lottoFeautreProvider.get());
  }

  public static UIPresentersModule_ProvideLottoResultsPresenterFactory create(UIPresentersModule module,
      Provider<LottoResultsFeature> lottoFeautreProvider) {
    return new UIPresentersModule_ProvideLottoResultsPresenterFactory(module, lottoFeautreProvider);
  }

  public static LottoResultsPresenter provideLottoResultsPresenter(UIPresentersModule module,
      LottoResultsFeature lottoFeature) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLottoResultsPresenter(lottoFeature));
  }
}
