/*
 * Declares a singleton object with no members, which can serve as a marker value.
 */
package com.cydedor.data.service

object NoContent
