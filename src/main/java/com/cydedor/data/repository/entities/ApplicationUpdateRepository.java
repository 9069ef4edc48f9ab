/*
 * Contract for downloading a file by URL as a raw OkHttp ResponseBody.
 */
package com.cydedor.data.repository.entities;

import okhttp3.ResponseBody;

public interface ApplicationUpdateRepository {
    ResponseBody downloadFile(String url);
}
