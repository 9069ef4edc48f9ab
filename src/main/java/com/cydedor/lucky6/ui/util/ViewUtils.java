/*
 * Maps lotto ball colors to Android resources. Numeric ids 1 to 7 pick red, green, blue, purple,
 * brown, yellow and orange, in that order, and any other id falls back to black. There are three
 * styles: a color, an active round drawable and an active rectangle drawable. mapColorToResource
 * gives the round drawable from the color enum instead of an id.
 */
package com.cydedor.lucky6.ui.util;

import com.cydedor.lucky6.R;
import com.cydedor.models.lucky.Lucky6Color;

public class ViewUtils {

    /**
     * Returns a color resource id, not a color value, so a caller must resolve it against a
     * Context. Ids such as 0, 8 or a negative number give black.
     */
    public static int colorLottoBallLayout(int id) {
        return id == 1 ? R.color.lucky_red_color :
                id == 2 ? R.color.lucky_green_color :
                        id == 3 ? R.color.lucky_blue_color :
                                id == 4 ? R.color.lucky_purple_color :
                                        id == 5 ? R.color.lucky_brown_color :
                                                id == 6 ? R.color.lucky_yellow_color :
                                                        id == 7 ? R.color.lucky_orange_color :
                                                                R.color.lucky_black_color;
    }

    /**
     * Uses the same id order as colorLottoBallLayout, e.g. id 3 gives blue in both, so ball colors
     * match across styles.
     */
    public static int colorActiveBall(int id) {
        return id == 1 ? R.drawable.drw_lotto_red_active :
                id == 2 ? R.drawable.drw_lotto_green_active :
                        id == 3 ? R.drawable.drw_lotto_blue_active :
                                id == 4 ? R.drawable.drw_lotto_purple_active :
                                        id == 5 ? R.drawable.drw_lotto_brown_active :
                                                id == 6 ? R.drawable.drw_lotto_yellow_active :
                                                        id == 7 ? R.drawable.drw_lotto_orange_active :
                                                                R.drawable.drw_lotto_black_active;
    }

    /**
     * Rectangle variant with the same numbering and the same black fallback.
     */
    public static int colorRectLottoBallLayout(int id) {
        return id == 1 ? R.drawable.drw_rect_lotto_red_active :
                id == 2 ? R.drawable.drw_rect_lotto_green_active :
                        id == 3 ? R.drawable.drw_rect_lotto_blue_active :
                                id == 4 ? R.drawable.drw_rect_lotto_purple_active :
                                        id == 5 ? R.drawable.drw_rect_lotto_brown_active :
                                                id == 6 ? R.drawable.drw_rect_lotto_yellow_active :
                                                        id == 7 ? R.drawable.drw_rect_lotto_orange_active :
                                                                R.drawable.drw_rect_lotto_black_active;
    }

    /**
     * Each of the eight constants listed maps to its round active drawable. Any other constant
     * returns 0, which is not a valid resource id, and a null color throws NullPointerException at
     * the switch.
     */
    public static int mapColorToResource(Lucky6Color color) {
        switch (color) {
            case RED: {
                return R.drawable.drw_lotto_red_active;
            }
            case BLUE: {
                return R.drawable.drw_lotto_blue_active;
            }
            case BLACK: {
                return R.drawable.drw_lotto_black_active;
            }
            case BROWN: {
                return R.drawable.drw_lotto_brown_active;
            }
            case GREEN: {
                return R.drawable.drw_lotto_green_active;
            }
            case ORANGE: {
                return R.drawable.drw_lotto_orange_active;
            }
            case PURPLE: {
                return R.drawable.drw_lotto_purple_active;
            }
            case YELLOW: {
                return R.drawable.drw_lotto_yellow_active;
            }
            default:
                return 0;

        }
    }
}
