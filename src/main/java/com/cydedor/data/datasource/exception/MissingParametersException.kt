/*
 * Data-source error that toUIError maps to MISSING_PARAMETERS.
 */
package com.cydedor.data.datasource.exception

class MissingParametersException(message:String): DataSourceException(message)
