/*
 * Dagger factory that builds a LiveBetVMFactory around a Provider of LiveBetViewModel. Both get()
 * and the static newInstance pass the provider itself, not a view model, to the new factory, so no
 * view model is built here. create wraps a given provider in this factory for the component.
 */
package com.cydedor.livebet.internal;

import com.cydedor.livebet.LiveBetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveBetVMFactory_Factory implements Factory<LiveBetVMFactory> {
  private final Provider<LiveBetViewModel> myViewModelProvider;

  public LiveBetVMFactory_Factory(Provider<LiveBetViewModel> myViewModelProvider) {
    this.myViewModelProvider = myViewModelProvider;
  }

  @Override
  public LiveBetVMFactory get() {
    return newInstance(myViewModelProvider);
  }

  public static LiveBetVMFactory_Factory create(Provider<LiveBetViewModel> myViewModelProvider) {
    return new LiveBetVMFactory_Factory(myViewModelProvider);
  }

  public static LiveBetVMFactory newInstance(
      Provider<LiveBetViewModel> myViewModelProvider) {
    return new LiveBetVMFactory(myViewModelProvider);
  }
}
