/*
 * Wraps a UIPresentersModule instance and a provider of VoucherPayinService so that Dagger can
 * obtain the voucher presenter on demand. get() resolves the service and passes it through the
 * static provide method to the module, with a null check on the result. The factory holds no
 * cached presenter.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.presenters.GlovoVoucherPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideGlovoVoucherPresenterFactory implements Factory<GlovoVoucherPresenter> {
  private final UIPresentersModule module;

  private final Provider<VoucherPayinService> voucherPayinServiceProvider;

  public UIPresentersModule_ProvideGlovoVoucherPresenterFactory(UIPresentersModule module,
      Provider<VoucherPayinService> voucherPayinServiceProvider) {
    this.module = module;
    this.voucherPayinServiceProvider = voucherPayinServiceProvider;
  }

  @Override
  public GlovoVoucherPresenter get() {
    // The service is fetched from its provider on every call, so any scoping of it is decided by
    // that provider and not by this factory.
    return provideGlovoVoucherPresenter(module, voucherPayinServiceProvider.get());
  }

  public static UIPresentersModule_ProvideGlovoVoucherPresenterFactory create(
      UIPresentersModule module,
      Provider<VoucherPayinService> voucherPayinServiceProvider) {
    return new UIPresentersModule_ProvideGlovoVoucherPresenterFactory(module, voucherPayinServiceProvider);
  }

  public static GlovoVoucherPresenter provideGlovoVoucherPresenter(UIPresentersModule module,
      VoucherPayinService voucherPayinService) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGlovoVoucherPresenter(voucherPayinService));
  }
}
