/*
 * Supplies ResponseBodyAnalyzer objects to Dagger through one shared, dependency-free factory
 * singleton.
 */
package com.cydedor.data.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResponseBodyAnalyzer_Factory implements Factory<ResponseBodyAnalyzer> {
  @Override
  public ResponseBodyAnalyzer get() {
    // Creates a new analyzer per call, so each one starts with its own empty list of response
    // times.
    return newInstance();
  }

  public static ResponseBodyAnalyzer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseBodyAnalyzer newInstance() {
    return new ResponseBodyAnalyzer();
  }

  private static final class InstanceHolder {
    private static final ResponseBodyAnalyzer_Factory INSTANCE = new ResponseBodyAnalyzer_Factory();
  }
}
