/*
 * The two image sources for a verification upload, gallery and camera, each with an icon resource
 * and a title resource read through getIconRes and getTitleRes.
 */
package com.cydedor.commonui.ui.screens.account.verification.upload;

import com.cydedor.commonui.DrawableResources;
import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UploadSource {
    GALLERY(DrawableResources.ic_choose_gallery, StringResources.upload_from_gallery),
    CAMERA(DrawableResources.ic_choose_camera, StringResources.take_a_photo);

    /**
     * Created once from values() in declaration order, so getEntries returns the same instance on
     * every call.
     */
    private static final EnumEntries<UploadSource> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int iconRes;
    private final int titleRes;

    UploadSource(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @NotNull
    public static EnumEntries<UploadSource> getEntries() {
        return ENTRIES;
    }
}
