/*
 * Immutable value holding three int fields, activeImage, inactiveImage and title. Equality,
 * hashing and the string form all use the three fields in that fixed order, so instances built
 * from the same three numbers are interchangeable as map keys or in sets.
 */
package com.cydedor.casino.ui.casinoPromotion;

public final class CasinoPromotionDay {

    private final int activeImage;
    private final int inactiveImage;
    private final int title;

    public CasinoPromotionDay(int activeImage, int inactiveImage, int title) {
        this.activeImage = activeImage;
        this.inactiveImage = inactiveImage;
        this.title = title;
    }

    public final int getActiveImage() {
        return activeImage;
    }
    public final int getInactiveImage() {
        return inactiveImage;
    }
    public final int getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof CasinoPromotionDay)) {
            return false;
        }
        CasinoPromotionDay other = (CasinoPromotionDay) o;
        if (activeImage != other.activeImage) {
            return false;
        }
        if (inactiveImage != other.inactiveImage) {
            return false;
        }
        return title == other.title;
    }

    @Override
    public int hashCode() {
        // Field order changes the result: activeImage 1, inactiveImage 2, title 3 gives (1 * 31 +
        // 2) * 31 + 3 = 1026, while swapping the two images gives (2 * 31 + 1) * 31 + 3 = 1956.
        return (Integer.hashCode(activeImage) * 31 + Integer.hashCode(inactiveImage)) * 31 + Integer.hashCode(title);
    }

    @Override
    public String toString() {
        return "CasinoPromotionDay(activeImage=" + activeImage + ", inactiveImage=" + inactiveImage + ", title=" + title + ")";
    }
}
