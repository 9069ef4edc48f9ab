/*
 * Builds a ResourceProvider for the data layer by wrapping the given Android Context in
 * ResourceProviderImpl.
 */
package com.cydedor.commonui.ui.di

import android.content.Context
import com.cydedor.data.utility.ResourceProvider
import com.cydedor.data.utility.ResourceProviderImpl

object ResourceProviderModule {

    fun provideResourceProvider(context: Context): ResourceProvider {
        return ResourceProviderImpl(context)
    }

}
