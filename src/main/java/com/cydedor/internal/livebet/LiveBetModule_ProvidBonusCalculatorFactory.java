/*
 * Dagger factory that builds a BonusCalculator on every get() by passing the current Context to
 * LiveBetModule.providBonusCalculator; a null result is rejected with a NullPointerException
 * carrying the given message.
 */
package com.cydedor.internal.livebet;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetModule_ProvidBonusCalculatorFactory implements Factory<BonusCalculator> {
  private final LiveBetModule module;
  private final Provider<Context> contextProvider;

  public LiveBetModule_ProvidBonusCalculatorFactory(LiveBetModule module, Provider<Context> contextProvider) {
    // These asserts check only when Java assertions are enabled; otherwise null arguments pass
    // unnoticed.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BonusCalculator get() {
    return Preconditions.checkNotNull(
        module.providBonusCalculator(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BonusCalculator> create(LiveBetModule module, Provider<Context> contextProvider) {
    return new LiveBetModule_ProvidBonusCalculatorFactory(module, contextProvider);
  }
}
