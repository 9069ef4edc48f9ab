/*
 * Immutable 2D point of two floats. equals uses Float.compare, so NaN equals NaN while 0.0f and
 * -0.0f differ. This matches Float.hashCode, keeping equal points hashing alike.
 */
package com.cydedor.casino.ui.quest;

public final class QuestPoint {
    private final float x;
    private final float y;

    public QuestPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }
    public final float getY() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestPoint)) {
            return false;
        }
        QuestPoint other = (QuestPoint) o;
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        // For x 0.0f and y 0.0f both hashes are 0, giving 0. A y of -0.0f gives a nonzero result
        // instead.
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "P(x=" + x + ", y=" + y + ")";
    }
}
