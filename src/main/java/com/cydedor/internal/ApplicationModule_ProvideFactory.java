package com.cydedor.internal;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // The Context comes from the module alone, with no provider involved. A null result throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFactory(module);
  }
}
