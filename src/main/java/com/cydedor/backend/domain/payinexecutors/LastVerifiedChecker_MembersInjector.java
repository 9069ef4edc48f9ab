/*
 * Dagger MembersInjector for LastVerifiedChecker. It holds one Provider and, on each injection,
 * writes the result of get() into the checker's package-private sessionProvider field.
 */
package com.cydedor.backend.domain.payinexecutors;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastVerifiedChecker_MembersInjector implements MembersInjector<LastVerifiedChecker> {
  private final Provider<UserSessionProvider> sessionProvider;

  public LastVerifiedChecker_MembersInjector(Provider<UserSessionProvider> sessionProvider) {  
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LastVerifiedChecker> create(
      Provider<UserSessionProvider> sessionProvider) {  
    return new LastVerifiedChecker_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(LastVerifiedChecker instance) {  
    // A null target throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionProvider = sessionProvider.get();
  }

  /**
   * Static form of the same assignment, for a caller that holds both the target and the provider.
   */
  public static void injectSessionProvider(
      LastVerifiedChecker instance, Provider<UserSessionProvider> sessionProvider) {
    instance.sessionProvider = sessionProvider.get();
  }
}
