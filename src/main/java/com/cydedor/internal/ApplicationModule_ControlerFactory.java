/*
 * Dagger factory that yields a LifeCycleController by calling the module's controler() on each
 * get(). It caches nothing itself, so any once-per-scope reuse happens outside this class, and a
 * null result becomes a NullPointerException with the message below.
 */
package com.cydedor.internal;

import com.cydedor.util.LifeCycleController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ControlerFactory implements Factory<LifeCycleController> {
  private final ApplicationModule module;

  public ApplicationModule_ControlerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LifeCycleController get() {
    return Preconditions.checkNotNull(
        module.controler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeCycleController> create(ApplicationModule module) {
    return new ApplicationModule_ControlerFactory(module);
  }
}
