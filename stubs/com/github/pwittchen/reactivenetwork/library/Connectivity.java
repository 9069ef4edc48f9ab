// Stand-in for ReactiveNetwork's com.github.pwittchen.reactivenetwork.library.Connectivity
// (com.github.pwittchen:reactivenetwork, not served): the state and type of the active network, read from
// ConnectivityManager as the library does.
package com.github.pwittchen.reactivenetwork.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connectivity {

    private final NetworkInfo.State state;
    private final int type;
    private final String name;

    private Connectivity(NetworkInfo.State state, int type, String name) {
        this.state = state;
        this.type = type;
        this.name = name;
    }

    public static Connectivity create() {
        return new Connectivity(NetworkInfo.State.DISCONNECTED, -1, "NONE");
    }

    public static Connectivity create(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) return create();
        return new Connectivity(info.getState(), info.getType(), info.getTypeName());
    }

    public NetworkInfo.State getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
