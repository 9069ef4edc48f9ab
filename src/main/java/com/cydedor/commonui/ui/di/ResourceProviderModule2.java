/*
 * Static helper that obtains a ResourceProvider for a context from the ResourceProviderModule
 * singleton and throws if that call returns null.
 */
package com.cydedor.commonui.ui.di;

import android.content.Context;

import com.cydedor.data.utility.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResourceProviderModule2 implements Factory {

    public static ResourceProvider provideResourceProvider(Context context){
        // Follows Dagger's rule that a provides method may not return null unless it is marked
        // nullable.
        return Preconditions.checkNotNullFromProvides(ResourceProviderModule.INSTANCE.provideResourceProvider(context));
    }
}
