/*
 * Supplies DemoExecuteViewModel instances through Dagger's Factory interface; the view model takes
 * no dependencies, so get just calls newInstance, and create returns one shared factory.
 */
package com.cydedor.commonui.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DemoExecuteViewModel_Factory implements Factory<DemoExecuteViewModel> {
  @Override
  public DemoExecuteViewModel get() {
    return newInstance();
  }

  public static DemoExecuteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DemoExecuteViewModel newInstance() {
    return new DemoExecuteViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first runs, and JVM class
   * initialization guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final DemoExecuteViewModel_Factory INSTANCE = new DemoExecuteViewModel_Factory();
  }
}
