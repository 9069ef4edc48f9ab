/*
 * Supplies TicketStatusDetailsLocalSource objects that need no dependencies, so the factory holds
 * no state and one lazily made factory instance is shared.
 */
package com.cydedor.data.datasource.ticketStatus.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketStatusDetailsLocalSource_Factory implements Factory<TicketStatusDetailsLocalSource> {
  @Override
  public TicketStatusDetailsLocalSource get() {
    // Returns a new source on every call; the shared factory does not reuse what it built before.
    return newInstance();
  }

  public static TicketStatusDetailsLocalSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketStatusDetailsLocalSource newInstance() {
    return new TicketStatusDetailsLocalSource();
  }

  // The holder class is loaded, and INSTANCE built, only on the first create() call; JVM class
  // initialization builds it exactly once even with concurrent callers.
  private static final class InstanceHolder {
    private static final TicketStatusDetailsLocalSource_Factory INSTANCE = new TicketStatusDetailsLocalSource_Factory();
  }
}
