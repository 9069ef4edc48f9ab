/*
 * Dagger factory for KeyModule's key-set entry. Both get and provide delegate to
 * KeyModule.provide, so every call yields true. create returns one shared instance.
 */
package com.cydedor.commonui.ui.screens.livebet.stream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LiveStreamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveStreamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveStreamsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built through JVM class initialization the first time create is used.
   */
  private static final class InstanceHolder {
    private static final LiveStreamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveStreamsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
