package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.DatePickerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DatePickerActivity_MembersInjector implements MembersInjector<DatePickerActivity> {
  private final Provider<DatePickerPresenter> presenterProvider;

  public DatePickerActivity_MembersInjector(Provider<DatePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatePickerActivity> create(Provider<DatePickerPresenter> presenterProvider) {
    return new DatePickerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DatePickerActivity instance) {
    // The provider is asked once per injection, and the result is written straight into the
    // activity.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.DatePickerActivity.presenter")
  public static void injectPresenter(DatePickerActivity instance, DatePickerPresenter presenter) {
    // This assigns the field directly, so the field must stay non-private and this class must stay
    // in the activity's package.
    instance.presenter = presenter;
  }
}
