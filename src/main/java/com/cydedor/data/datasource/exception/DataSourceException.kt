package com.cydedor.data.datasource.exception

/**
 * Sealed base for local data-source errors, each carrying a message.
 */
sealed class DataSourceException(val message:String)
