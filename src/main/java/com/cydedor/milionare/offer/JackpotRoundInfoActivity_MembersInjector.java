/*
 * Fills the presenter field of JackpotRoundInfoActivity. create wraps a Provider, and each
 * injectMembers call takes one value from it and writes it through injectPresenter.
 */
package com.cydedor.milionare.offer;

import com.cydedor.milionare.offer.presenter.JackpotRoundInfoPresenter;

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
public final class JackpotRoundInfoActivity_MembersInjector implements MembersInjector<JackpotRoundInfoActivity> {
  @Override
  public void injectMembers(JackpotRoundInfoActivity instance) {
    // The provider is asked for a value on every injection. Whether that value is a shared
    // instance depends on how the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<JackpotRoundInfoActivity> create(
      Provider<JackpotRoundInfoPresenter> presenterProvider) {
    return new JackpotRoundInfoActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.milionare.offer.JackpotRoundInfoActivity.presenter")
  public static void injectPresenter(JackpotRoundInfoActivity instance,
      JackpotRoundInfoPresenter presenter) {
    // Writes the field directly, so presenter in the activity must stay non-private and in this
    // package.
    instance.presenter = presenter;
  }

  private final Provider<JackpotRoundInfoPresenter> presenterProvider;

  private JackpotRoundInfoActivity_MembersInjector(
      Provider<JackpotRoundInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
