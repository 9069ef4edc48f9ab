/*
 * Chooses a layer by connectivity: a layer set through setLayer wins, otherwise API when
 * NetworkHelper reports a connection, else DATABASE.
 */
package com.cydedor.data.repository.sources;

import android.content.Context;

import com.cydedor.data.support.NetworkHelper;

public class DefaultSourceStrategy implements SourceStrategy {

    private final NetworkHelper networkHelper;

    /**
     * Null until setLayer is called; setting null again restores the connectivity check.
     */
    private DataSourceLayer layer;

    public DefaultSourceStrategy(Context context){
        networkHelper = new NetworkHelper(context);
    }

    public void setLayer(DataSourceLayer layer) {
        this.layer = layer;
    }

    @Override
    public DataSourceLayer useDataLayer() {
        if(layer != null) return layer;
        if(networkHelper.isConnected()){
            return DataSourceLayer.API;
        }else {
            return DataSourceLayer.DATABASE;
        }
    }
}
