/*
 * Dagger factory that builds RealityCheckFeature from a UserRepository provider. Each get() asks
 * the provider for a repository and passes it to newInstance, which calls the constructor
 * directly. The scope annotation is only metadata for the processor, so this factory returns a new
 * feature on every call.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealityCheckFeature_Factory implements Factory<RealityCheckFeature> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RealityCheckFeature_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RealityCheckFeature get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RealityCheckFeature_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new RealityCheckFeature_Factory(userRepositoryProvider);
  }

  public static RealityCheckFeature newInstance(UserRepository userRepository) {
    return new RealityCheckFeature(userRepository);
  }
}
