package com.cydedor.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Communication_Factory implements Factory<Communication> {
  private final MembersInjector<Communication> communicationMembersInjector;

  public Communication_Factory(MembersInjector<Communication> communicationMembersInjector) {
    assert communicationMembersInjector != null;
    this.communicationMembersInjector = communicationMembersInjector;
  }

  @Override
  public Communication get() {
    Communication instance = new Communication();
    communicationMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Communication> create(MembersInjector<Communication> communicationMembersInjector) {
    return new Communication_Factory(communicationMembersInjector);
  }
}
