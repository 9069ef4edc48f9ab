/*
 * Re-exposes string resource IDs from the virtual module's R class as mutable static int fields,
 * copied when the class is initialized.
 */
package com.cydedor.virtual;

public abstract class VirtualStrings {

    public static int vfl_stream_url = com.cydedor.virtual.R.string.vfl_stream_url;
    public static int vto_stream_url = com.cydedor.virtual.R.string.vto_stream_url;
    public static int vbl_stream_url = com.cydedor.virtual.R.string.vbl_stream_url;
    public static int title_activity_virtual_home = com.cydedor.virtual.R.string.title_activity_virtual_home;

}
