/*
 * Data-source error that toUIError maps to FAILED_READING_LOCAL_DATA.
 */
package com.cydedor.data.datasource.exception

class FailedReadingLocalData(message:String):DataSourceException(message)
