/*
 * Abstract base for the SQL providers: a batch sync, single-row insert and update, and conversion
 * of an entity to column values.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;

public abstract class EntitySqlProvider<T> {
    public abstract boolean sync(T[] objects);

    public abstract long insert(T object);

    public abstract int update(T object);

    public abstract ContentValues convertFromEntity(T object);
}
