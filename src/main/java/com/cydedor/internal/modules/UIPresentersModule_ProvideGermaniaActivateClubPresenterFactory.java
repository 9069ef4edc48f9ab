/*
 * Creates a GermaniaActivateClubPresenter by passing a LoginFeature and a
 * GermaniaRegistrationFeature to UIPresentersModule.provideGermaniaActivateClubPresenter. The two
 * Providers are stored by the constructor or create and only queried inside get(). get() resolves
 * the LoginFeature first and the registration feature second, then calls the static provide
 * method. That method null-checks whatever the module returns. Nothing is kept between calls, so
 * each get() triggers a fresh module call.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.GermaniaRegistrationFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.GermaniaActivateClubPresenter;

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
public final class UIPresentersModule_ProvideGermaniaActivateClubPresenterFactory implements Factory<GermaniaActivateClubPresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  // Despite the generic field name, this supplies the GermaniaRegistrationFeature, which is passed
  // as the module's second argument.
  private final Provider<GermaniaRegistrationFeature> featureProvider;

  public UIPresentersModule_ProvideGermaniaActivateClubPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<GermaniaRegistrationFeature> featureProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public GermaniaActivateClubPresenter get() {
    // The login Provider is queried before the registration Provider. Swapping these arguments
    // would fail to compile, because their types differ, so the order is enforced by the
    // signatures.
    return provideGermaniaActivateClubPresenter(module, loginFeatureProvider.get(), featureProvider.get());
  }

  public static UIPresentersModule_ProvideGermaniaActivateClubPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<GermaniaRegistrationFeature> featureProvider) {
    return new UIPresentersModule_ProvideGermaniaActivateClubPresenterFactory(module, loginFeatureProvider, featureProvider);
  }

  // Accepts already resolved features, so tests or other factories can build the presenter without
  // Providers while keeping the null check.
  public static GermaniaActivateClubPresenter provideGermaniaActivateClubPresenter(
      UIPresentersModule module, LoginFeature loginFeature,
      GermaniaRegistrationFeature germaniaRegistrationFeature) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing presenter fails here rather than later in the view.
    return Preconditions.checkNotNullFromProvides(module.provideGermaniaActivateClubPresenter(loginFeature, germaniaRegistrationFeature));
  }
}
