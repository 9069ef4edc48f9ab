/*
 * Exception with no message, marking an expired transaction by type alone.
 */
package com.cydedor.common_data.network.account

class TransactionExpiredException : Exception()
