package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.EditUserDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditUserDataActivity_MembersInjector implements MembersInjector<EditUserDataActivity> {
  /**
   * The presenter is fetched from its provider at each injectMembers call.
   */
  private final Provider<EditUserDataPresenter> presenterProvider;

  public EditUserDataActivity_MembersInjector(Provider<EditUserDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditUserDataActivity> create(Provider<EditUserDataPresenter> presenterProvider) {
    return new EditUserDataActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditUserDataActivity instance) {
    // Called during onCreate, before any click listener can reach the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.EditUserDataActivity.presenter")
  public static void injectPresenter(EditUserDataActivity instance, EditUserDataPresenter presenter) {
    // The field is written directly, so it must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
