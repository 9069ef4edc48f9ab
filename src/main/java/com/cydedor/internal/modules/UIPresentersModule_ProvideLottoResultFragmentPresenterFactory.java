/*
 * Supplies LottoResultFragmentPresenter for Dagger by taking a LottoResultsFeature and a
 * LottoTicketFeature from their providers and passing them to
 * UIPresentersModule.provideLottoResultFragmentPresenter. Both providers and the module are fixed
 * at construction. Each get() resolves the two features again and calls the module again, with
 * nothing cached in this class.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.LottoResultsFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.LottoResultFragmentPresenter;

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
public final class UIPresentersModule_ProvideLottoResultFragmentPresenterFactory implements Factory<LottoResultFragmentPresenter> {
  private final UIPresentersModule module;

  // Supplies the LottoResultsFeature used as the module method's first argument.
  private final Provider<LottoResultsFeature> resultsFeatureProvider;

  private final Provider<LottoTicketFeature> ticketFeatureProvider;

  public UIPresentersModule_ProvideLottoResultFragmentPresenterFactory(UIPresentersModule module,
      Provider<LottoResultsFeature> resultsFeatureProvider,
      Provider<LottoTicketFeature> ticketFeatureProvider) {
    this.module = module;
    this.resultsFeatureProvider = resultsFeatureProvider;
    this.ticketFeatureProvider = ticketFeatureProvider;
  }

  @Override
  public LottoResultFragmentPresenter get() {
    // The results feature is fetched before the ticket feature; if that first call throws, the
    // ticket provider is not reached.
    return provideLottoResultFragmentPresenter(module, resultsFeatureProvider.get(), ticketFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideLottoResultFragmentPresenterFactory create(
      UIPresentersModule module, Provider<LottoResultsFeature> resultsFeatureProvider,
      Provider<LottoTicketFeature> ticketFeatureProvider) {
    // Forwards the arguments unchecked to the constructor.
    return new UIPresentersModule_ProvideLottoResultFragmentPresenterFactory(module, resultsFeatureProvider, ticketFeatureProvider);
  }

  public static LottoResultFragmentPresenter provideLottoResultFragmentPresenter(
      UIPresentersModule module, LottoResultsFeature resultsFeature,
      LottoTicketFeature ticketFeature) {
    // Throws NullPointerException when the module returns null; otherwise passes the presenter
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideLottoResultFragmentPresenter(resultsFeature, ticketFeature));
  }
}
