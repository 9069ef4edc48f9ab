/*
 * Data-source error that toUIError maps to LOCAL_DATA_CLEARED.
 */
package com.cydedor.data.datasource.exception

class LocalDataClearedException(message:String):DataSourceException(message)
