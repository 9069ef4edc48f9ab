/*
 * Dagger-generated injector that fills CodeFragment's package-visible presenter field.
 * injectMembers takes one instance from the Provider on every call and assigns it through the
 * static injectPresenter helper.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.CodeFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CodeFragment_MembersInjector implements MembersInjector<CodeFragment> {
  private final Provider<CodeFragmentPresenter> presenterProvider;

  public CodeFragment_MembersInjector(Provider<CodeFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CodeFragment instance) {
    // A new presenterProvider.get() call is made for each injection, so the scoping of the binding
    // decides whether fragments share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.CodeFragment.presenter")
  public static void injectPresenter(CodeFragment instance, CodeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
