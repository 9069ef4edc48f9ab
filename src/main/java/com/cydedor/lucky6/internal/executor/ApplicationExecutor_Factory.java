/*
 * Factory for ApplicationExecutor. One shared factory object is created lazily through
 * InstanceHolder and returned by create. Because no scope is declared, every get call builds a
 * fresh ApplicationExecutor.
 */
package com.cydedor.lucky6.internal.executor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationExecutor_Factory implements Factory<ApplicationExecutor> {
  @Override
  public ApplicationExecutor get() {
    return newInstance();
  }

  public static ApplicationExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationExecutor newInstance() {
    return new ApplicationExecutor();
  }

  // Holder-class idiom: JVM class initialization creates INSTANCE once, on the first access from
  // create.
  private static final class InstanceHolder {
    private static final ApplicationExecutor_Factory INSTANCE = new ApplicationExecutor_Factory();
  }
}
