/*
 * Ticket types G2 to G5 and KONTRA, each pairing a spot count with a description string resource;
 * getEntries lists them in declaration order.
 */
package com.cydedor.greektombo.viewModel;

import androidx.annotation.StringRes;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GreekTomboType {
    G2(2, StringResources.g2_desc),
    G3(3, StringResources.g3_desc),
    G4(4, StringResources.g4_desc),
    G5(5, StringResources.g5_desc),
    /**
     * KONTRA carries a spot count of 0, while G2 to G5 carry 2 to 5. So among these constants, a
     * count of 0 marks KONTRA.
     */
    KONTRA(0, StringResources.kontra_desc);

    private static final EnumEntries<GreekTomboType> entries = EnumEntriesKt.enumEntries(values());
    private final int spotCount;
    private final int descriptionRes;

    GreekTomboType(int spotCount, @StringRes int descriptionRes) {
        this.spotCount = spotCount;
        this.descriptionRes = descriptionRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getSpotCount() {
        return spotCount;
    }

    @NotNull
    public static EnumEntries<GreekTomboType> getEntries() {
        return entries;
    }
}
