/*
 * Exception with no message, marking a pending transaction by type alone.
 */
package com.cydedor.common_data.network.account

class TransactionPendingException : Exception()
