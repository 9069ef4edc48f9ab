/*
 * The constructor ignores its Context, and addTools leaves the given OkHttpClient builder
 * unchanged.
 */
package com.cydedor.common.di;

import android.content.Context;

import okhttp3.OkHttpClient;

public class HttpToolsConcatenator {
    public HttpToolsConcatenator(Context context) {
    }

    public void addTools(OkHttpClient.Builder builder) {
    }
}
