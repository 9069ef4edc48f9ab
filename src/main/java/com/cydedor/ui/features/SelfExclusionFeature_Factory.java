/*
 * Dagger factory that builds SelfExclusionFeature from a UserRepository provider. Each call to get
 * asks the provider for a repository and constructs a new feature object. The GlobalScope metadata
 * describes scoping to Dagger; this factory itself caches nothing.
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
    "KotlinInternalInJava",
    "cast"
})
public final class SelfExclusionFeature_Factory implements Factory<SelfExclusionFeature> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SelfExclusionFeature_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelfExclusionFeature get() {
    return newInstance(userRepositoryProvider.get());
  }

  // Wraps the provider without calling it. The repository is resolved later, on each get call.
  public static SelfExclusionFeature_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SelfExclusionFeature_Factory(userRepositoryProvider);
  }

  // Builds the feature directly from a repository, with no provider involved.
  public static SelfExclusionFeature newInstance(UserRepository userRepository) {
    return new SelfExclusionFeature(userRepository);
  }
}
