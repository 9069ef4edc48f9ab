/*
 * Holds an Android Context passed at construction and hands it back unchanged from getContext.
 */
package com.cydedor.data.context;

import android.content.Context;

public class ParentContext {
    private Context context;

    public ParentContext(Context context){
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

}
