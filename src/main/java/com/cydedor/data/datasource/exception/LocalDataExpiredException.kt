/*
 * Data-source error that toUIError maps to LOCAL_DATA_EXPIRED.
 */
package com.cydedor.data.datasource.exception

class LocalDataExpiredException(message:String):DataSourceException(message)
