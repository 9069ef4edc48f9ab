/*
 * Dagger Factory for LottoSourceStrategy: it holds a ParentContext provider, and each get() reads
 * it and calls newInstance(), which runs the injected constructor.
 */
package com.cydedor.data.repository.sources;

import com.cydedor.data.context.ParentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() creates a new strategy, so a layer set on one instance does not carry over
 * to another.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LottoSourceStrategy_Factory implements Factory<LottoSourceStrategy> {
  private final Provider<ParentContext> parentContextProvider;

  public LottoSourceStrategy_Factory(Provider<ParentContext> parentContextProvider) {
    this.parentContextProvider = parentContextProvider;
  }

  @Override
  public LottoSourceStrategy get() {
    return newInstance(parentContextProvider.get());
  }

  public static LottoSourceStrategy_Factory create(
      Provider<ParentContext> parentContextProvider) {
    // Each create() call makes a separate factory; there is no shared holder as in the mapper
    // factories.
    return new LottoSourceStrategy_Factory(parentContextProvider);
  }

  public static LottoSourceStrategy newInstance(ParentContext context) {
    return new LottoSourceStrategy(context);
  }
}
