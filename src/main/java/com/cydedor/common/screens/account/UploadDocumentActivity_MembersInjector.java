/*
 * Fills the presenter field of an UploadDocumentActivity from a provider when Dagger injects that
 * activity.
 */
package com.cydedor.common.screens.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadDocumentActivity_MembersInjector implements MembersInjector<UploadDocumentActivity> {
  private final Provider<UploadDocumentPresenter> presenterProvider;

  public UploadDocumentActivity_MembersInjector(Provider<UploadDocumentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UploadDocumentActivity instance) {
    // Queries the provider on every injection, so each activity gets whatever instance the
    // provider hands out at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.common.screens.account.UploadDocumentActivity.presenter")
  public static void injectPresenter(UploadDocumentActivity instance,
      UploadDocumentPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private in UploadDocumentActivity.
    instance.presenter = presenter;
  }
}
