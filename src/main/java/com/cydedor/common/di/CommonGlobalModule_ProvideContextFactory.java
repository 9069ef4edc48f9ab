package com.cydedor.common.di;

import com.cydedor.data.context.ParentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded only as metadata. The factory caches nothing, so each get() calls the
 * module again unless the component scopes it.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideContextFactory implements Factory<ParentContext> {
  private final CommonGlobalModule module;

  public CommonGlobalModule_ProvideContextFactory(CommonGlobalModule module) {
    this.module = module;
  }

  @Override
  public ParentContext get() {
    return provideContext(module);
  }

  public static CommonGlobalModule_ProvideContextFactory create(CommonGlobalModule module) {
    return new CommonGlobalModule_ProvideContextFactory(module);
  }

  public static ParentContext provideContext(CommonGlobalModule instance) {
    // A null from provideContext fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
