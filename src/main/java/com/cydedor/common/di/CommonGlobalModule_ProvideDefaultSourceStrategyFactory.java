/*
 * Dagger factory for DefaultSourceStrategy. get() asks the ParentContext provider for a context
 * and passes it, with the module, to the static provideDefaultSourceStrategy, which calls the
 * module method.
 */
package com.cydedor.common.di;

import com.cydedor.data.context.ParentContext;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks an unscoped binding, so each injection runs get() and the module
 * builds a new strategy.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideDefaultSourceStrategyFactory
    implements Factory<DefaultSourceStrategy> {
  private final CommonGlobalModule module;

  private final Provider<ParentContext> parentContextProvider;

  public CommonGlobalModule_ProvideDefaultSourceStrategyFactory(
      CommonGlobalModule module, Provider<ParentContext> parentContextProvider) {
    this.module = module;
    this.parentContextProvider = parentContextProvider;
  }

  @Override
  public DefaultSourceStrategy get() {
    // The context is resolved on every get() call rather than captured at construction.
    return provideDefaultSourceStrategy(module, parentContextProvider.get());
  }

  public static CommonGlobalModule_ProvideDefaultSourceStrategyFactory create(
      CommonGlobalModule module, Provider<ParentContext> parentContextProvider) {
    return new CommonGlobalModule_ProvideDefaultSourceStrategyFactory(
        module, parentContextProvider);
  }

  public static DefaultSourceStrategy provideDefaultSourceStrategy(
      CommonGlobalModule instance, ParentContext context) {
    // A null strategy from the module makes this throw.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSourceStrategy(context));
  }
}
