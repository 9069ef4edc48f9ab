/*
 * Sets the presenter field of AccountTransactionsActivity from a provider. injectMembers fetches
 * one presenter per call and hands it to the static injectPresenter, which writes the
 * package-private field directly. That is why this class must stay in the activity's package and
 * the field must not become private.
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
public final class AccountTransactionsActivity_MembersInjector implements MembersInjector<AccountTransactionsActivity> {
  private final Provider<AccountTransactionsPresenter> presenterProvider;

  public AccountTransactionsActivity_MembersInjector(Provider<AccountTransactionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountTransactionsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.common.screens.account.AccountTransactionsActivity.presenter")
  public static void injectPresenter(AccountTransactionsActivity instance,
      AccountTransactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
