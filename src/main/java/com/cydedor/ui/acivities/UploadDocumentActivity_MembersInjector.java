package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.UploadDocumentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UploadDocumentActivity_MembersInjector implements MembersInjector<UploadDocumentActivity> {
  /**
   * The provider is asked once on each injectMembers call, so every injected activity gets
   * whatever it returns at that moment.
   */
  private final Provider<UploadDocumentPresenter> presenterProvider;

  public UploadDocumentActivity_MembersInjector(Provider<UploadDocumentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadDocumentActivity> create(Provider<UploadDocumentPresenter> presenterProvider) {
    return new UploadDocumentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadDocumentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.UploadDocumentActivity.presenter")
  public static void injectPresenter(UploadDocumentActivity instance, UploadDocumentPresenter presenter) {
    // A direct field write, so UploadDocumentActivity.presenter has to stay non-private and
    // visible from this package.
    instance.presenter = presenter;
  }
}
