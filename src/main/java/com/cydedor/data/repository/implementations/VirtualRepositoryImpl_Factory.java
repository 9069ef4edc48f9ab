/*
 * Dagger factory that builds a new VirtualRepositoryImpl on each get(), taking the
 * VirtualDataProvider from its Provider at that moment. create wraps a provider in a factory, and
 * newInstance calls the constructor directly.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.VirtualDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualRepositoryImpl_Factory implements Factory<VirtualRepositoryImpl> {
  private final Provider<VirtualDataProvider> vflDataProvider;

  public VirtualRepositoryImpl_Factory(Provider<VirtualDataProvider> vflDataProvider) {
    this.vflDataProvider = vflDataProvider;
  }

  @Override
  public VirtualRepositoryImpl get() {
    // The provider is resolved again on every call, so the factory keeps no instance between
    // calls.
    return newInstance(vflDataProvider.get());
  }

  public static VirtualRepositoryImpl_Factory create(
      Provider<VirtualDataProvider> vflDataProvider) {
    return new VirtualRepositoryImpl_Factory(vflDataProvider);
  }

  public static VirtualRepositoryImpl newInstance(VirtualDataProvider vflDataProvider) {
    return new VirtualRepositoryImpl(vflDataProvider);
  }
}
