package com.cydedor.data.di.data.datasource;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper that installs the data-source module into a component; it has no members of its
 * own.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_DataSourceModule {
}
