package com.cydedor.lucky6.service;

import com.cydedor.common.socket.provider.WssMessagesProvider;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The text messages of the Lucky 6 result web socket at an address (the stream screen's draw
 * sequence), over a client of its own.
 */
public class OkHttpConnectionProvider extends WssMessagesProvider {

    public OkHttpConnectionProvider(String url, Map<String, String> headers) {
        // Each instance gets a new OkHttpClient with default settings, sharing no pool with other
        // clients.
        super(url, headers, new OkHttpClient());
    }
}
