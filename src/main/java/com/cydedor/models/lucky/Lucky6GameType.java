package com.cydedor.models.lucky;

/**
 * The Lucky 6 games by their offer id; id 2 belongs to no game. The ids are the same as those of
 * the my-bets LuckyGameType.
 */
public enum Lucky6GameType {
    /**
     * The ids are offer ids, not ordinals. Because id 2 is skipped, ordinal() and getValue()
     * differ from GAME_MORE_ODD_EVEN on.
     */
    GAME_NUMBERS(1),
    GAME_MORE_ODD_EVEN(3),
    GAME_FIRST_ODD_EVEN(4),
    GAME_SUM_FIRST_5(5),
    GAME_FIRST_NUMBER_MORE_LESS(6),
    GAME_FIRST_COLOR(7),
    GAME_NUM_IN_FIRST_5(8);

    private final int value;

    Lucky6GameType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The game with this id, or null for an id no game has.
     */
    public static Lucky6GameType getTypeById(int id) {
        // A linear search over the seven games. Any unknown id, 2 included, falls through to null.
        for (Lucky6GameType type : values()) {
            if (type.value == id) {
                return type;
            }
        }
        return null;
    }
}
