/*
 * Data-source error that toUIError maps to LOCAL_DATA_MISSING.
 */
package com.cydedor.data.datasource.exception

class LocalDataMissingException(message:String): DataSourceException(message)
