package com.cydedor.lotto

/**
 * Type tag string, kept private to this file.
 */
private const val MY_NUMBER_TYPE = "MY_NUMBER"
