/*
 * Wraps KeyModule.provide in a Factory so the key-set entry for DemoExecuteViewModel can be
 * requested as a Boolean. get boxes the result of provide, which is always true, and create
 * returns one shared instance from a lazily initialized holder class.
 */
package com.cydedor.commonui.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DemoExecuteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DemoExecuteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so the value is defined in one place only.
    return DemoExecuteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DemoExecuteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemoExecuteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
