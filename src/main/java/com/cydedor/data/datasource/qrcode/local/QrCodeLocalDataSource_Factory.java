/*
 * Provides QrCodeLocalDataSource instances, which take no dependencies, so the factory has no
 * fields and every get simply calls the no-argument constructor.
 */
package com.cydedor.data.datasource.qrcode.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QrCodeLocalDataSource_Factory implements Factory<QrCodeLocalDataSource> {
  @Override
  public QrCodeLocalDataSource get() {
    return newInstance();
  }

  /**
   * Returns one shared stateless factory; the JVM builds it when InstanceHolder is first
   * initialized, on the first call here.
   */
  public static QrCodeLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeLocalDataSource newInstance() {
    return new QrCodeLocalDataSource();
  }

  private static final class InstanceHolder {
    static final QrCodeLocalDataSource_Factory INSTANCE = new QrCodeLocalDataSource_Factory();
  }
}
