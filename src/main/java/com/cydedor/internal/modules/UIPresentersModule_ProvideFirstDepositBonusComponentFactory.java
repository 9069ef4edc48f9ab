/*
 * Supplies a FirstDepositBonusComponent, not a presenter, by handing a StartApplicationFeature to
 * UIPresentersModule.provideFirstDepositBonusComponent. The StartApplicationFeature Provider is
 * kept unresolved until get() is called. get() reads one value from it and forwards it through the
 * static provide method, which rejects a null component. No component is cached by this factory,
 * so repeated get() calls reach the module each time.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.common.FirstDepositBonusComponent;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideFirstDepositBonusComponentFactory implements Factory<FirstDepositBonusComponent> {
  private final UIPresentersModule module;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  public UIPresentersModule_ProvideFirstDepositBonusComponentFactory(UIPresentersModule module,
      Provider<StartApplicationFeature> startApplicationFeatureProvider) {
    this.module = module;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
  }

  @Override
  public FirstDepositBonusComponent get() {
    // Resolves the StartApplicationFeature on every call. A failure there prevents the module from
    // being asked for the component.
    return provideFirstDepositBonusComponent(module, startApplicationFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideFirstDepositBonusComponentFactory create(
      UIPresentersModule module, Provider<StartApplicationFeature> startApplicationFeatureProvider) {
    // Same as the constructor. It records the module and Provider and performs no lookup.
    return new UIPresentersModule_ProvideFirstDepositBonusComponentFactory(module, startApplicationFeatureProvider);
  }

  public static FirstDepositBonusComponent provideFirstDepositBonusComponent(
      UIPresentersModule module, StartApplicationFeature startApplicationFeature) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers of this method or get() never receive a null component.
    return Preconditions.checkNotNullFromProvides(module.provideFirstDepositBonusComponent(startApplicationFeature));
  }
}
