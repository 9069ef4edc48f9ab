/*
 * Supplies TicketStatusDao by resolving the database Provider and passing the database to
 * DatabaseModule. The database is resolved only when this DAO is first requested, and a null DAO
 * throws.
 */
package com.cydedor.data.di.data.db;

import com.cydedor.data.db.MozzartDatabase;
import com.cydedor.data.db.daos.TicketStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTicketStatusDaoFactory implements Factory<TicketStatusDao> {
  private final Provider<MozzartDatabase> dbProvider;

  public DatabaseModule_ProvideTicketStatusDaoFactory(Provider<MozzartDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TicketStatusDao get() {
    // Goes through the database Provider, so any database construction happens at this point.
    return provideTicketStatusDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideTicketStatusDaoFactory create(
      Provider<MozzartDatabase> dbProvider) {
    return new DatabaseModule_ProvideTicketStatusDaoFactory(dbProvider);
  }

  public static TicketStatusDao provideTicketStatusDao(MozzartDatabase db) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTicketStatusDao(db));
  }
}
