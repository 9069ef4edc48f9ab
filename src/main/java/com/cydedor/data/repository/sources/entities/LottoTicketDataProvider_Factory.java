/*
 * Supplies LottoTicketDataProvider instances through Dagger's Factory interface. The two Providers
 * are stored at construction, and each get() takes one value from each and hands them to
 * newInstance. newInstance calls the constructor directly, so every get builds a new
 * LottoTicketDataProvider.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LottoTicketDataProvider_Factory implements Factory<LottoTicketDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<UserDataProvider> userDataProvider;

  /**
   * The Providers are kept unread until get is called.
   */
  public LottoTicketDataProvider_Factory(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public LottoTicketDataProvider get() {
    return newInstance(externalApiWrapperProvider.get(), userDataProvider.get());
  }

  public static LottoTicketDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new LottoTicketDataProvider_Factory(externalApiWrapperProvider, userDataProvider);
  }

  /**
   * Argument order matches the LottoTicketDataProvider constructor, so keep them in step when it
   * changes.
   */
  public static LottoTicketDataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      UserDataProvider userDataProvider) {
    return new LottoTicketDataProvider(externalApiWrapper, userDataProvider);
  }
}
