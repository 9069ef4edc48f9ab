package com.cydedor.ui.fragments;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.presenters.PaymentSlipPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentSlipPayinFragment_MembersInjector implements MembersInjector<PaymentSlipPayinFragment> {
  private final Provider<PaymentSlipPresenter> presenterProvider;

  private final Provider<MarketConfig> configProvider;

  public PaymentSlipPayinFragment_MembersInjector(Provider<PaymentSlipPresenter> presenterProvider,
      Provider<MarketConfig> configProvider) {
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<PaymentSlipPayinFragment> create(Provider<PaymentSlipPresenter> presenterProvider,
      Provider<MarketConfig> configProvider) {
    return new PaymentSlipPayinFragment_MembersInjector(presenterProvider, configProvider);
  }

  @Override
  public void injectMembers(PaymentSlipPayinFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.PaymentSlipPayinFragment.presenter")
  public static void injectPresenter(PaymentSlipPayinFragment instance, PaymentSlipPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.PaymentSlipPayinFragment.config")
  public static void injectConfig(PaymentSlipPayinFragment instance, MarketConfig config) {
    instance.config = config;
  }
}
