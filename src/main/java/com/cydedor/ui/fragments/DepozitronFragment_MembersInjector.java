/*
 * Assigns DepozitronFragment's presenter and format fields from two providers. injectMembers takes
 * one value from each provider per call and passes it to a static setter, presenter first and
 * format second. The setters write the fragment's non-private fields directly, so this class must
 * stay in the fragment's package.
 */
package com.cydedor.ui.fragments;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.presenters.DepozitronPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DepozitronFragment_MembersInjector implements MembersInjector<DepozitronFragment> {
  private final Provider<DepozitronPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> formatProvider;

  /**
   * Providers are only stored here; no presenter or format is resolved until injectMembers runs.
   */
  public DepozitronFragment_MembersInjector(Provider<DepozitronPresenter> presenterProvider,
      Provider<MoneyInputFormat> formatProvider) {
    this.presenterProvider = presenterProvider;
    this.formatProvider = formatProvider;
  }

  @Override
  public void injectMembers(DepozitronFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFormat(instance, formatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.DepozitronFragment.presenter")
  public static void injectPresenter(DepozitronFragment instance, DepozitronPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.DepozitronFragment.format")
  public static void injectFormat(DepozitronFragment instance, MoneyInputFormat format) {
    instance.format = format;
  }
}
