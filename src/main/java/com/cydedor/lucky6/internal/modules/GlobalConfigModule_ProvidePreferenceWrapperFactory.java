/*
 * Supplies the PreferenceWrapper kept by a GlobalConfigModule. get calls the static
 * providePreferenceWrapper, which reads it from the module and checks it with
 * Preconditions.checkNotNullFromProvides. A module built with a null wrapper therefore throws here
 * rather than handing null to a dependent class.
 */
package com.cydedor.lucky6.internal.modules;

import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvidePreferenceWrapperFactory implements Factory<PreferenceWrapper> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvidePreferenceWrapperFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public PreferenceWrapper get() {
    return providePreferenceWrapper(module);
  }

  public static GlobalConfigModule_ProvidePreferenceWrapperFactory create(
      GlobalConfigModule module) {
    return new GlobalConfigModule_ProvidePreferenceWrapperFactory(module);
  }

  // Static entry point, usable with just a module instance and no factory object.
  public static PreferenceWrapper providePreferenceWrapper(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceWrapper());
  }
}
