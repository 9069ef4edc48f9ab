/*
 * Supplies the boolean key-set marker for BaseTicketViewModel through a single stateless factory.
 * get and provide both delegate to KeyModule.provide, and get boxes the result as a Boolean.
 */
package com.cydedor.commonui.ui.scaffold.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseTicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when this nested class is first initialized, on the
   * first create call, and needs no explicit locking to do so.
   */
  private static final class InstanceHolder {
    private static final BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
