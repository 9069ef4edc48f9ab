/*
 * Supplies an UploadDocumentPresenter by taking one RegisterFeature from its provider on each
 * get() and passing it, with the stored module, to the module's provideUploadDocumentPresenter,
 * which must not return null.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.presenters.UploadDocumentPresenter;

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
public final class UIPresentersModule_ProvideUploadDocumentPresenterFactory implements Factory<UploadDocumentPresenter> {
  private final UIPresentersModule module;

  private final Provider<RegisterFeature> featureProvider;

  // Stores references only; the RegisterFeature provider is not queried until get().
  public UIPresentersModule_ProvideUploadDocumentPresenterFactory(UIPresentersModule module,
      Provider<RegisterFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public UploadDocumentPresenter get() {
    // No presenter is cached here, so each call resolves the feature and calls the module again.
    return provideUploadDocumentPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideUploadDocumentPresenterFactory create(
      UIPresentersModule module, Provider<RegisterFeature> featureProvider) {
    return new UIPresentersModule_ProvideUploadDocumentPresenterFactory(module, featureProvider);
  }

  // Throws NullPointerException if the module returns null instead of a presenter.
  public static UploadDocumentPresenter provideUploadDocumentPresenter(UIPresentersModule instance,
      RegisterFeature feature) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadDocumentPresenter(feature));
  }
}
