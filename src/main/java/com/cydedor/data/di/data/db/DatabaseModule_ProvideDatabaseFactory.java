/*
 * Builds the database from the application Context and a TicketStatusConverters instance. Both are
 * fetched from Providers when get runs and are passed to DatabaseModule.provideDatabase. The DAO
 * factories in this package each take a Provider of this database, so a database request sits
 * upstream of every DAO request. A null result throws, and the Singleton scope is applied by the
 * component, not here.
 */
package com.cydedor.data.di.data.db;

import android.content.Context;

import com.cydedor.data.db.MozzartDatabase;
import com.cydedor.data.db.TicketStatusConverters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<MozzartDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<TicketStatusConverters> ticketStatusConvertersProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<TicketStatusConverters> ticketStatusConvertersProvider) {
    this.contextProvider = contextProvider;
    this.ticketStatusConvertersProvider = ticketStatusConvertersProvider;
  }

  @Override
  public MozzartDatabase get() {
    // The converters are resolved on each call together with the Context, so building the database
    // also triggers the converter binding, which in turn needs Json.
    return provideDatabase(contextProvider.get(), ticketStatusConvertersProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider,
      Provider<TicketStatusConverters> ticketStatusConvertersProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider, ticketStatusConvertersProvider);
  }

  public static MozzartDatabase provideDatabase(Context context,
      TicketStatusConverters ticketStatusConverters) {
    // Rejects a null database so that DAO factories never receive one.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context, ticketStatusConverters));
  }
}
