/*
 * Holds the current live-bet transport. The remote-config flag "use_wss_livebet" picks WSS or HTTP
 * at construction, replacing the field's WSS default, and setTransport changes it afterwards, as
 * the notifier's fallback does.
 */
package com.cydedor.livebet.data;

import android.content.Context;

import com.cydedor.util.RemoteConfig;

import javax.inject.Inject;

public class TransportLayerManager {

    public enum Layer {
        HTTP, WSS
    }

    private final RemoteConfig remoteConfig;
    private Layer layer = Layer.WSS;

    @Inject
    public TransportLayerManager(Context context) {
        remoteConfig = new RemoteConfig(context);
        layer = remoteConfig.getBoolean("use_wss_livebet") ? Layer.WSS : Layer.HTTP;
    }

    public Layer getTransport(){
        return layer;
    }

    public void setTransport(Layer layer){
        this.layer = layer;
    }
}
