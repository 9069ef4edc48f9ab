/*
 * Downloads an update by handing the given link to ExternalApiWrapper and returning the raw OkHttp
 * ResponseBody. The caller gets the open body and must read and close it.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ApplicationUpdateProvider {
    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public ApplicationUpdateProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;

    }

    public ResponseBody downloadFile(String apkLink) {
        return externalApiWrapper.downloadUpdate(apkLink);
    }
}
