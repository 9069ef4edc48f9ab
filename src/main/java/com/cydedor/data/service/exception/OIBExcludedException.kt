/*
 * Takes no arguments and has an empty message; toUIError maps it to OIB_EXCLUDED.
 */
package com.cydedor.data.service.exception

class OIBExcludedException: APIException("")
