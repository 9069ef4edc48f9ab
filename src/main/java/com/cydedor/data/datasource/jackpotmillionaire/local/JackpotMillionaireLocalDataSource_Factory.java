/*
 * Supplies JackpotMillionaireLocalDataSource instances to Dagger with no dependencies, so create()
 * returns one shared, stateless factory object.
 */
package com.cydedor.data.datasource.jackpotmillionaire.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JackpotMillionaireLocalDataSource_Factory implements Factory<JackpotMillionaireLocalDataSource> {
  @Override
  public JackpotMillionaireLocalDataSource get() {
    // Returns a new data source on every call. The Singleton scope recorded above is not applied
    // inside this class.
    return newInstance();
  }

  public static JackpotMillionaireLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JackpotMillionaireLocalDataSource newInstance() {
    return new JackpotMillionaireLocalDataSource();
  }

  // Holder idiom: the JVM creates INSTANCE once, thread-safely, when create() first loads this
  // nested class.
  private static final class InstanceHolder {
    private static final JackpotMillionaireLocalDataSource_Factory INSTANCE = new JackpotMillionaireLocalDataSource_Factory();
  }
}
