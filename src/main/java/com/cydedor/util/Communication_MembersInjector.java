package com.cydedor.util;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Communication_MembersInjector implements MembersInjector<Communication> {
  private final Provider<UserSessionProvider> userProvider;

  public Communication_MembersInjector(Provider<UserSessionProvider> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<Communication> create(Provider<UserSessionProvider> userProvider) {
    return new Communication_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(Communication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
  }

  public static void injectUserProvider(Communication instance, Provider<UserSessionProvider> userProvider) {
    instance.userProvider = userProvider.get();
  }
}
