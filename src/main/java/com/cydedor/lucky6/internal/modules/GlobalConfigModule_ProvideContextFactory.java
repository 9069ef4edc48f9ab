/*
 * Supplies the Context stored in a GlobalConfigModule. Each get goes through the static
 * provideContext, which asks the module and passes the result through
 * Preconditions.checkNotNullFromProvides. A null Context therefore fails at injection time, not
 * later in the caller.
 */
package com.cydedor.lucky6.internal.modules;

import android.content.Context;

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
public final class GlobalConfigModule_ProvideContextFactory implements Factory<Context> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideContextFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static GlobalConfigModule_ProvideContextFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideContextFactory(module);
  }

  public static Context provideContext(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
