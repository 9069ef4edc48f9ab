/*
 * Creates LimitsRepositoryImpl for the injector. create wraps a LimitsDataProvider provider, and
 * get resolves it on each call and forwards it to newInstance. newInstance runs the repository
 * constructor, so every get call returns a new repository.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.LimitsDataProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LimitsRepositoryImpl_Factory implements Factory<LimitsRepositoryImpl> {
  private final Provider<LimitsDataProvider> limitsDataProvider;

  public LimitsRepositoryImpl_Factory(Provider<LimitsDataProvider> limitsDataProvider) {
    this.limitsDataProvider = limitsDataProvider;
  }

  @Override
  public LimitsRepositoryImpl get() {
    // The provider is read here rather than in the constructor, so its value is fetched on each
    // request instead of once up front.
    return newInstance(limitsDataProvider.get());
  }

  public static LimitsRepositoryImpl_Factory create(
      Provider<LimitsDataProvider> limitsDataProvider) {
    return new LimitsRepositoryImpl_Factory(limitsDataProvider);
  }

  public static LimitsRepositoryImpl newInstance(LimitsDataProvider limitsDataProvider) {
    return new LimitsRepositoryImpl(limitsDataProvider);
  }
}
