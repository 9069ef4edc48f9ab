/*
 * Dagger factory that builds a new ErrorReportFeature on each get(), passing whatever
 * UpdateErrorRepository its provider returns at that call; create and the constructor are
 * equivalent.
 */
package com.cydedor.common.update;

import com.cydedor.data.repository.entities.UpdateErrorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorReportFeature_Factory implements Factory<ErrorReportFeature> {
  private final Provider<UpdateErrorRepository> updateErrorRepositoryProvider;

  public ErrorReportFeature_Factory(
      Provider<UpdateErrorRepository> updateErrorRepositoryProvider) {
    // Effective only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert updateErrorRepositoryProvider != null;
    this.updateErrorRepositoryProvider = updateErrorRepositoryProvider;
  }

  @Override
  public ErrorReportFeature get() {
    return new ErrorReportFeature(updateErrorRepositoryProvider.get());
  }

  public static Factory<ErrorReportFeature> create(
      Provider<UpdateErrorRepository> updateErrorRepositoryProvider) {
    return new ErrorReportFeature_Factory(updateErrorRepositoryProvider);
  }
}
