/*
 * Supplies ActivateClubPresenter instances built from a RegisterFeature, a MarketConfig and an
 * UploadDocumentFeature. The constructor or create() keeps one provider for each. Every get()
 * resolves all three and calls the static provideActivateClubPresenter, which delegates to the
 * module and checks the result is not null.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.features.registration.UploadDocumentFeature;
import com.cydedor.ui.presenters.ActivateClubPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means no scope name is recorded. The class holds no presenter, so each
 * get() goes back to the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideActivateClubPresenterFactory implements Factory<ActivateClubPresenter> {
  private final UIPresentersModule module;

  private final Provider<RegisterFeature> featureProvider;

  private final Provider<MarketConfig> configProvider;

  private final Provider<UploadDocumentFeature> uploadDocumentFeatureProvider;

  /**
   * Stores references only; none of the three providers is called until get().
   */
  public UIPresentersModule_ProvideActivateClubPresenterFactory(UIPresentersModule module,
      Provider<RegisterFeature> featureProvider, Provider<MarketConfig> configProvider,
      Provider<UploadDocumentFeature> uploadDocumentFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.configProvider = configProvider;
    this.uploadDocumentFeatureProvider = uploadDocumentFeatureProvider;
  }

  @Override
  public ActivateClubPresenter get() {
    // Resolution order is register feature, then config, then upload feature. A provider that
    // throws prevents the module call and the later providers.
    return provideActivateClubPresenter(module, featureProvider.get(), configProvider.get(), uploadDocumentFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideActivateClubPresenterFactory create(
      UIPresentersModule module, Provider<RegisterFeature> featureProvider,
      Provider<MarketConfig> configProvider,
      Provider<UploadDocumentFeature> uploadDocumentFeatureProvider) {
    return new UIPresentersModule_ProvideActivateClubPresenterFactory(module, featureProvider, configProvider, uploadDocumentFeatureProvider);
  }

  public static ActivateClubPresenter provideActivateClubPresenter(UIPresentersModule instance,
      RegisterFeature registerFeature, MarketConfig config,
      UploadDocumentFeature uploadDocumentFeature) {
    // Parameters keep the same order as the module's provideActivateClubPresenter.
    // checkNotNullFromProvides raises NullPointerException on a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateClubPresenter(registerFeature, config, uploadDocumentFeature));
  }
}
