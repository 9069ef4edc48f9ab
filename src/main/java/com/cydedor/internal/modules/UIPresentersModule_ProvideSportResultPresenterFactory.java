/*
 * Builds a sport result presenter from a single SportResultFeature. get() resolves the provider,
 * and the static provideSportResultPresenter passes the value to the module, rejecting a null
 * result.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.SportResultFeature;
import com.cydedor.ui.presenters.SportResultPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideSportResultPresenterFactory implements Factory<SportResultPresenter> {
  private final UIPresentersModule module;

  private final Provider<SportResultFeature> featureProvider;

  public UIPresentersModule_ProvideSportResultPresenterFactory(UIPresentersModule module,
      Provider<SportResultFeature> featureProvider) {
    // Stored without null checks; a null provider fails on get().
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public SportResultPresenter get() {
    // One provider lookup per call. Nothing is cached, so repeated get() calls repeat both the
    // lookup and the module call.
    return provideSportResultPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideSportResultPresenterFactory create(
      UIPresentersModule module, Provider<SportResultFeature> featureProvider) {
    return new UIPresentersModule_ProvideSportResultPresenterFactory(module, featureProvider);
  }

  public static SportResultPresenter provideSportResultPresenter(UIPresentersModule instance,
      SportResultFeature feature) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSportResultPresenter(feature));
  }
}
