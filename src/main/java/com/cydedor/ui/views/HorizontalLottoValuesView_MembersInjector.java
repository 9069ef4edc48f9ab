/*
 * A Dagger members injector for HorizontalLottoValuesView: it takes a MoneyInputFormat from its
 * provider and writes it straight into the view's package-visible format field. The view starts
 * this from its constructor through the application component.
 */
package com.cydedor.ui.views;

import com.cydedor.common.settings.MoneyInputFormat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HorizontalLottoValuesView_MembersInjector implements MembersInjector<HorizontalLottoValuesView> {
  private final Provider<MoneyInputFormat> formatProvider;

  public HorizontalLottoValuesView_MembersInjector(Provider<MoneyInputFormat> formatProvider) {
    this.formatProvider = formatProvider;
  }

  @Override
  public void injectMembers(HorizontalLottoValuesView instance) {
    // A fresh get() runs on each injection, so whether views share one format depends on the
    // provider's binding.
    injectFormat(instance, formatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.views.HorizontalLottoValuesView.format")
  public static void injectFormat(HorizontalLottoValuesView instance,
      MoneyInputFormat format) {
    instance.format = format;
  }
}
