/*
 * Dagger members injector that sets FastTicketPreviewActivity's presenter field. Each
 * injectMembers call takes a presenter from the provider and passes it to the static
 * injectPresenter, which writes the field directly. create wraps a given provider in a new
 * injector.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.FastTicketPreviewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FastTicketPreviewActivity_MembersInjector implements MembersInjector<FastTicketPreviewActivity> {
  @Override
  public void injectMembers(FastTicketPreviewActivity instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<FastTicketPreviewPresenter> mPresenterProvider;

  public FastTicketPreviewActivity_MembersInjector(
      Provider<FastTicketPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FastTicketPreviewActivity> create(
      Provider<FastTicketPreviewPresenter> mPresenterProvider) {
    return new FastTicketPreviewActivity_MembersInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.FastTicketPreviewActivity.presenter")
  public static void injectPresenter(FastTicketPreviewActivity instance, FastTicketPreviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
