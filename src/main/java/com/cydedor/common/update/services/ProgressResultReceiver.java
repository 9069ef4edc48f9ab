/*
 * ResultReceiver that routes the download service's result codes to a Callback.
 */
package com.cydedor.common.update.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class ProgressResultReceiver extends ResultReceiver {


    /**
     * Can be set or replaced after construction; while it is null, every result is dropped.
     */
    private Callback callback;

    public ProgressResultReceiver(Handler handler) {
        super(handler);
    }

    public void setCallback(Callback callback){
        this.callback=callback;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results arrive on the Handler given to the constructor, or on a binder thread if that
        // Handler is null.
        if(callback!=null) {
            // 1006 carries a progress bundle, 1002 signals completion and 1004 signals an error;
            // any other code is ignored.
            switch (resultCode) {
                case 1006:
                    callback.receivedProgress(resultData);
                    break;
                case 1002:
                    callback.receivedComplete();
                    break;
                case 1004:
                    // The download service sends a null bundle with 1004, so implementations must
                    // accept null.
                    callback.receivedError(resultData);
                    break;
            }
        }
    }


    public interface Callback {

        void receivedProgress(Bundle resultData);

        void receivedComplete();

        void receivedError(Bundle resultData);
    }
}
