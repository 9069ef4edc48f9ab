/*
 * Assigns the presenter field of DrawResultsFragment from a provider. injectMembers gets one
 * presenter per call, and the static injectPresenter writes it directly, which relies on the field
 * not being private.
 */
package com.cydedor.greektombo.ui.fragments;

import com.cydedor.greektombo.ui.presenters.DrawResultsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawResultsFragment_MembersInjector implements MembersInjector<DrawResultsFragment> {
  private final Provider<DrawResultsPresenter> presenterProvider;

  public DrawResultsFragment_MembersInjector(Provider<DrawResultsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DrawResultsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.fragments.DrawResultsFragment.presenter")
  public static void injectPresenter(DrawResultsFragment instance,
      DrawResultsPresenter presenter) {
    instance.presenter = presenter;
  }
}
