/*
 * Fills the presenter field of a NewLottoGameActivity. create wraps a Provider, and each
 * injectMembers call takes one instance from it with get() and passes it to injectPresenter, which
 * assigns the field directly.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.NewLottoGamePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewLottoGameActivity_MembersInjector implements MembersInjector<NewLottoGameActivity> {
  @Override
  public void injectMembers(NewLottoGameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<NewLottoGamePresenter> presenterProvider;

  private NewLottoGameActivity_MembersInjector(Provider<NewLottoGamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewLottoGameActivity> create(
      Provider<NewLottoGamePresenter> presenterProvider) {
    return new NewLottoGameActivity_MembersInjector(presenterProvider);
  }

  /**
   * This works without an injector instance, but it must live in the activity's package because
   * presenter is package-private.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.NewLottoGameActivity.presenter")
  public static void injectPresenter(NewLottoGameActivity instance, NewLottoGamePresenter presenter) {
    instance.presenter = presenter;
  }
}
