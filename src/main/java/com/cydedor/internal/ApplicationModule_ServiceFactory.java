package com.cydedor.internal;

import com.cydedor.service.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the API service from ApplicationModule.service(), calling the module again on every
 * get.
 */
public final class ApplicationModule_ServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ServiceFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiService get() {
    // A null from service() throws a NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(
        module.service(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApplicationModule module) {
    return new ApplicationModule_ServiceFactory(module);
  }
}
