// Stand-in for AndFix's com.alipay.euler.andfix.patch.PatchManager (com.alipay.euler:andfix, not served):
// hot patching of the app's methods. There is none here: the patch folder stays empty, so there is no patch
// to load, and removing all patches leaves nothing behind.
package com.alipay.euler.andfix.patch;

import android.content.Context;

import java.io.File;

public class PatchManager {

    private final File patchDir;
    private String appVersion;

    public PatchManager(Context context) {
        this.patchDir = new File(context.getFilesDir(), "apatch");
    }

    /**
     * The version is kept only; AndFix deletes the patches when it changes.
     */
    public void init(String appVersion) {
        this.appVersion = appVersion;
        if (!patchDir.exists()) patchDir.mkdirs();
    }

    public void loadPatch() {
    }

    public void removeAllPatch() {
        File[] files = patchDir.listFiles();
        if (files == null) return;
        for (File f : files) f.delete();
    }
}
