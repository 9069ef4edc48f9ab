/*
 * Declares ResourceProvider as an empty class with no members or constructor parameters.
 */
package com.cydedor.commonui.ui.utils

class ResourceProvider
