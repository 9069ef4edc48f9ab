/*
 * Dagger factory that creates a new VirtualTicketsRepositoryImpl on each get() from two providers.
 * create and the constructor only store the providers; get() resolves the UserDataProvider and the
 * VirtualTicketsDataProvider at call time and passes them to newInstance in constructor order.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.sources.entities.VirtualTicketsDataProvider;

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
public final class VirtualTicketsRepositoryImpl_Factory implements Factory<VirtualTicketsRepositoryImpl> {
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<VirtualTicketsDataProvider> virtualTicketsDataProvider;

  public VirtualTicketsRepositoryImpl_Factory(Provider<UserDataProvider> userDataProvider,
      Provider<VirtualTicketsDataProvider> virtualTicketsDataProvider) {
    this.userDataProvider = userDataProvider;
    this.virtualTicketsDataProvider = virtualTicketsDataProvider;
  }

  @Override
  public VirtualTicketsRepositoryImpl get() {
    // Both providers are resolved again on every call; whether they return shared objects depends
    // on their bindings, not on this factory.
    return newInstance(userDataProvider.get(), virtualTicketsDataProvider.get());
  }

  public static VirtualTicketsRepositoryImpl_Factory create(
      Provider<UserDataProvider> userDataProvider,
      Provider<VirtualTicketsDataProvider> virtualTicketsDataProvider) {
    return new VirtualTicketsRepositoryImpl_Factory(userDataProvider, virtualTicketsDataProvider);
  }

  public static VirtualTicketsRepositoryImpl newInstance(UserDataProvider userDataProvider,
      VirtualTicketsDataProvider virtualTicketsDataProvider) {
    return new VirtualTicketsRepositoryImpl(userDataProvider, virtualTicketsDataProvider);
  }
}
