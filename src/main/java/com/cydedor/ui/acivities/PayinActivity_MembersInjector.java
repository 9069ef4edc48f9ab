/*
 * Dagger members injector that sets PayinActivity's presenter and marketConfig fields.
 * injectMembers asks each provider for a value on every call, presenter first and market config
 * second, and writes them through the static setters, which assign the package-visible fields
 * directly.
 */
package com.cydedor.ui.acivities;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.presenters.PayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PayinActivity_MembersInjector implements MembersInjector<PayinActivity> {
  private final Provider<PayinPresenter> presenterProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Both providers are stored unchecked; a null provider fails only later, when injectMembers
   * calls get on it.
   */
  public PayinActivity_MembersInjector(Provider<PayinPresenter> presenterProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public void injectMembers(PayinActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMarketConfig(instance, marketConfigProvider.get());
  }

  public static MembersInjector<PayinActivity> create(
      Provider<PayinPresenter> presenterProvider, Provider<MarketConfig> marketConfigProvider) {
    return new PayinActivity_MembersInjector(presenterProvider, marketConfigProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.PayinActivity.presenter")
  public static void injectPresenter(PayinActivity instance, PayinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.PayinActivity.marketConfig")
  public static void injectMarketConfig(PayinActivity instance, MarketConfig marketConfig) {
    instance.marketConfig = marketConfig;
  }
}
