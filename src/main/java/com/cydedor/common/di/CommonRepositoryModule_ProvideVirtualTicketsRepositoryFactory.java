/*
 * Exposes the module's provideVirtualTicketsRepository as a Factory. Unlike the neighbouring
 * factories, it has no fields or constructor arguments, and its scope metadata names no scope.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.VirtualTicketsRepository;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.sources.entities.VirtualTicketsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideVirtualTicketsRepositoryFactory implements Factory<VirtualTicketsRepository> {
  @Override
  public VirtualTicketsRepository get() {
    return provideVirtualTicketsRepository(null, null, null);
  }

  /**
   * Calls the module with the two given providers and turns a null result into a
   * NullPointerException rather than returning it.
   */
  public static VirtualTicketsRepository provideVirtualTicketsRepository(
      CommonRepositoryModule instance, UserDataProvider userDataProvider,
      VirtualTicketsDataProvider virtualTicketsDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualTicketsRepository(userDataProvider, virtualTicketsDataProvider));
  }
}
