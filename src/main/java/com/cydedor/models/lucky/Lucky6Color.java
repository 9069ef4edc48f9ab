/*
 * Lists eight colors, each with an id from 1 to 8. Two static lookups map numbers to colors, one
 * by id and one by cycling an index.
 */
package com.cydedor.models.lucky;

public enum Lucky6Color {
    RED(1), BLACK(2), BLUE(3), GREEN(4), YELLOW(5), BROWN(6), ORANGE(7), PURPLE(8);

    private int id;

    Lucky6Color(int id) {
        this.id = id;
    }

    /**
     * Maps index % 8 to colors in its own order, not by id. For example, 0 gives RED, 1 gives
     * GREEN and 9 gives GREEN again, while 7 gives BLACK. A negative index keeps its sign under %,
     * so -1 also lands on the BLACK default.
     */
    public static Lucky6Color getByIndex(int index) {


        switch (index % 8) {
            case 0:
                return Lucky6Color.RED;
            case 1:
                return Lucky6Color.GREEN;
            case 2:
                return Lucky6Color.BLUE;
            case 3:
                return Lucky6Color.PURPLE;
            case 4:
                return Lucky6Color.BROWN;
            case 5:
                return Lucky6Color.YELLOW;
            case 6:
                return Lucky6Color.ORANGE;
            default:
                return Lucky6Color.BLACK;

        }


    }

    /**
     * Follows the constructor ids, 1 for RED through 8 for PURPLE, and returns null for any other
     * value.
     */
    public static Lucky6Color getTypeById(int typeId) {

        switch (typeId) {
            case 1:
                return Lucky6Color.RED;
            case 2:
                return Lucky6Color.BLACK;
            case 3:
                return Lucky6Color.BLUE;
            case 4:
                return Lucky6Color.GREEN;
            case 5:
                return Lucky6Color.YELLOW;
            case 6:
                return Lucky6Color.BROWN;
            case 7:
                return Lucky6Color.ORANGE;
            case 8:
                return Lucky6Color.PURPLE;

        }

        return null;
    }


    public int getId() {
        return id;
    }

    /**
     * Changes the id on the single shared constant for the whole program. getTypeById does not
     * read this field and keeps its fixed mapping.
     */
    public void setId(int id) {
        this.id = id;
    }


}
