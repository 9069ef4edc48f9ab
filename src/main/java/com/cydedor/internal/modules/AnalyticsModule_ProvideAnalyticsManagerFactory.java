/*
 * Dagger factory for the AnalyticsManager binding. Both get() and the static
 * provideAnalyticsManager call the module's provider method and reject a null result.
 * ScopeMetadata records the GlobalScope binding, but the factory itself builds a new manager on
 * every get(), so any caching belongs to whatever holds it.
 */
package com.cydedor.internal.modules;

import com.cydedor.internal.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module);
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager provideAnalyticsManager(AnalyticsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager());
  }
}
