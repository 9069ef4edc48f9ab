/*
 * Binary-retention qualifier that tells apart injected bindings of the same type.
 */
package com.cydedor.data.di.data

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class SportResultsMatchRepositoryQualifier
