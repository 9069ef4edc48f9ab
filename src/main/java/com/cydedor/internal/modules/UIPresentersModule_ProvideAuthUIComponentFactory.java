/*
 * Produces an AuthUIComponent by taking a StartApplicationFeature from its provider and passing it
 * to the module's provision method, which rejects a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.StartApplicationFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideAuthUIComponentFactory implements Factory<AuthUIComponent> {
  private final UIPresentersModule module;

  /**
   * The only dependency of the component. It is not queried until get runs.
   */
  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  public UIPresentersModule_ProvideAuthUIComponentFactory(UIPresentersModule module,
      Provider<StartApplicationFeature> startApplicationFeatureProvider) {
    this.module = module;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
  }

  /**
   * Resolves the start-application feature anew on each call, so any reuse of instances depends on
   * that provider and on the module, not on this factory.
   */
  @Override
  public AuthUIComponent get() {
    return provideAuthUIComponent(module, startApplicationFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideAuthUIComponentFactory create(
      UIPresentersModule module,
      Provider<StartApplicationFeature> startApplicationFeatureProvider) {
    return new UIPresentersModule_ProvideAuthUIComponentFactory(module, startApplicationFeatureProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so callers never receive a
   * null component.
   */
  public static AuthUIComponent provideAuthUIComponent(UIPresentersModule module,
      StartApplicationFeature startApplicationFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthUIComponent(startApplicationFeature));
  }
}
