/*
 * Supplies the TicketStatusConverters used when the database is built. get fetches a
 * kotlinx.serialization Json instance from its Provider and passes it to DatabaseModule, and a
 * null result is rejected. The Singleton scope in the metadata is applied by the component.
 */
package com.cydedor.data.di.data.db;

import com.cydedor.data.db.TicketStatusConverters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTicketStatusConvertersFactory implements Factory<TicketStatusConverters> {
  private final Provider<Json> jsonProvider;

  public DatabaseModule_ProvideTicketStatusConvertersFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TicketStatusConverters get() {
    // Json is resolved on each call, so the converters get whatever Json instance the component
    // binds.
    return provideTicketStatusConverters(jsonProvider.get());
  }

  public static DatabaseModule_ProvideTicketStatusConvertersFactory create(
      Provider<Json> jsonProvider) {
    return new DatabaseModule_ProvideTicketStatusConvertersFactory(jsonProvider);
  }

  public static TicketStatusConverters provideTicketStatusConverters(Json json) {
    // Rejects a null converter before it can reach the database builder.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTicketStatusConverters(json));
  }
}
