package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateErrorProvider_Factory implements Factory<UpdateErrorProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public UpdateErrorProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public UpdateErrorProvider get() {
    return newInstance(externalApiWrapperProvider.get());
  }

  public static UpdateErrorProvider_Factory create(Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new UpdateErrorProvider_Factory(externalApiWrapperProvider);
  }

  public static UpdateErrorProvider newInstance(ExternalApiWrapper externalApiWrapper) {
    return new UpdateErrorProvider(externalApiWrapper);
  }
}
