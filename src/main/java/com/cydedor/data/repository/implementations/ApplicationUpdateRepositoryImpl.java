/*
 * Downloads a file by URL through ApplicationUpdateProvider and returns the raw OkHttp
 * ResponseBody unchanged. The caller owns that body and must read and close it.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.ApplicationUpdateRepository;
import com.cydedor.data.repository.sources.entities.ApplicationUpdateProvider;

import okhttp3.ResponseBody;

public class ApplicationUpdateRepositoryImpl implements ApplicationUpdateRepository {

    private final ApplicationUpdateProvider applicationUpdateProvider;

    public ApplicationUpdateRepositoryImpl(ApplicationUpdateProvider applicationUpdateProvider) {
        this.applicationUpdateProvider = applicationUpdateProvider;
    }

    @Override
    public ResponseBody downloadFile(String url) {
        return applicationUpdateProvider.downloadFile(url);
    }
}
