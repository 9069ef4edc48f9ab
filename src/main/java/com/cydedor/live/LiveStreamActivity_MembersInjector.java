/*
 * Sets the userProvider field of a LiveStreamActivity from a provider of UserSessionProvider;
 * injectMembers has to run on each new activity instance before that field is read.
 */
package com.cydedor.live;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStreamActivity_MembersInjector implements MembersInjector<LiveStreamActivity> {
  private final Provider<UserSessionProvider> userProvider;

  public LiveStreamActivity_MembersInjector(Provider<UserSessionProvider> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<LiveStreamActivity> create(Provider<UserSessionProvider> userProvider) {
    return new LiveStreamActivity_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(LiveStreamActivity instance) {
    // Passing null throws with an explicit message rather than a bare NullPointerException from
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
  }
}
