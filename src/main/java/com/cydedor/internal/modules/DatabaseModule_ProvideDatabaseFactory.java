/*
 * Wraps DatabaseModule.provideDatabase as a Factory<SQLiteDatabase>. get() and the static
 * provideDatabase both end at the module's method, and a null database causes a
 * NullPointerException.
 */
package com.cydedor.internal.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the GlobalScope scope name; this factory itself asks the module for the database on
 * every get().
 */
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public SQLiteDatabase get() {
    return provideDatabase(module);
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDatabaseFactory(module);
  }

  public static SQLiteDatabase provideDatabase(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }
}
