/*
 * Dagger factory for VirtualEventsCache. create returns one shared factory kept in a holder class,
 * and get builds a fresh cache through newInstance on each call, leaving GlobalScope reuse to the
 * component.
 */
package com.cydedor.data.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for binding {@link VirtualEventsCache}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
public final class VirtualEventsCache_Factory implements Factory<VirtualEventsCache> {
  @Override
  public VirtualEventsCache get() {
    return newInstance();
  }

  public static VirtualEventsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualEventsCache newInstance() {
    return new VirtualEventsCache();
  }

  private static final class InstanceHolder {
    private static final VirtualEventsCache_Factory INSTANCE = new VirtualEventsCache_Factory();
  }
}
