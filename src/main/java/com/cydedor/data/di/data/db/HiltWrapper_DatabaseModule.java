package com.cydedor.data.di.data.db;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper that installs the database module into a component; it holds no members.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_DatabaseModule {
}
