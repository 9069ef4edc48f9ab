/*
 * Data-source error that toUIError maps to MISSING_LC_MEMBER_ID.
 */
package com.cydedor.data.datasource.exception

class MissingLcMemberId(message:String):DataSourceException(message)
