/*
 * Returns the context's content resolver on each call, so the resolver can be passed around as a
 * plain function.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context

class ContentResolverProvider(private val context: Context) : () -> ContentResolver {
    override fun invoke(): ContentResolver {
        return context.contentResolver
    }
}
