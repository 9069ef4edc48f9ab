/*
 * Dagger Factory for LimitsSourceStrategy: create() wraps a ParentContext provider and a
 * LimitsSqlProvider provider in a new factory, and get() pulls one value from each and passes them
 * to newInstance(), which calls the injected constructor.
 */
package com.cydedor.data.repository.sources;

import com.cydedor.data.context.ParentContext;
import com.cydedor.data.database.entities.LimitsSqlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and no instance is cached, so each get() builds a new strategy.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitsSourceStrategy_Factory implements Factory<LimitsSourceStrategy> {
  private final Provider<ParentContext> parentContextProvider;

  private final Provider<LimitsSqlProvider> limitsSqlProvider;

  public LimitsSourceStrategy_Factory(Provider<ParentContext> parentContextProvider,
      Provider<LimitsSqlProvider> limitsSqlProvider) {
    this.parentContextProvider = parentContextProvider;
    this.limitsSqlProvider = limitsSqlProvider;
  }

  @Override
  public LimitsSourceStrategy get() {
    // Providers are read on every call, context first, matching the constructor's parameter order.
    return newInstance(parentContextProvider.get(), limitsSqlProvider.get());
  }

  public static LimitsSourceStrategy_Factory create(
      Provider<ParentContext> parentContextProvider,
      Provider<LimitsSqlProvider> limitsSqlProvider) {
    return new LimitsSourceStrategy_Factory(parentContextProvider, limitsSqlProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static LimitsSourceStrategy newInstance(ParentContext context,
      LimitsSqlProvider limitsSqlProvider) {
    return new LimitsSourceStrategy(context, limitsSqlProvider);
  }
}
