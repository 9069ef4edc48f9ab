/*
 * Assigns DirectaFragment's authUIComponent and presenter fields from two providers. Each
 * injectMembers call takes one value from each provider, authUIComponent first, and passes it to a
 * static setter. The setters write the fragment's non-private fields, so this class must sit in
 * the fragment's package.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.DirectaPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DirectaFragment_MembersInjector implements MembersInjector<DirectaFragment> {
  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<DirectaPresenter> presenterProvider;

  /**
   * Providers are only stored here and are first asked for values in injectMembers.
   */
  public DirectaFragment_MembersInjector(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<DirectaPresenter> presenterProvider) {
    this.authUIComponentProvider = authUIComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DirectaFragment instance) {
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this setter writes, so renaming that field needs a matching
   * change here.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.DirectaFragment.authUIComponent")
  public static void injectAuthUIComponent(DirectaFragment instance,
      AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.DirectaFragment.presenter")
  public static void injectPresenter(DirectaFragment instance, DirectaPresenter presenter) {
    instance.presenter = presenter;
  }
}
