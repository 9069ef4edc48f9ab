/*
 * Maps lottery ball numbers to colored drawables and tests whether a number combination already
 * appears in a list of combinations.
 */
package com.cydedor.common.utility;

import com.cydedor.common.R;

import java.util.ArrayList;
import java.util.List;

public class LottoUtils {
    /**
     * Buckets of ten from 1 to 80 map to drw_lotto_1 through drw_lotto_8, for example 25 gives
     * drw_lotto_3. Zero, negatives and numbers above 80 all get drw_lotto_9.
     */
    public static int colorLottoBallLayout(int ballNumber) {
        if (ballNumber > 0 && ballNumber <=10) {
            return R.drawable.drw_lotto_1;
        }

        if (ballNumber > 10 && ballNumber <=20) {
            return R.drawable.drw_lotto_2;
        }

        if (ballNumber > 20 && ballNumber <=30) {
            return R.drawable.drw_lotto_3;
        }

        if (ballNumber > 30 && ballNumber <=40) {
            return R.drawable.drw_lotto_4;
        }

        if (ballNumber > 40 && ballNumber <=50) {
            return R.drawable.drw_lotto_5;
        }

        if (ballNumber > 50 && ballNumber <=60) {
            return R.drawable.drw_lotto_6;
        }

        if (ballNumber > 60 && ballNumber <=70) {
            return R.drawable.drw_lotto_7;
        }

        if (ballNumber > 70 && ballNumber <=80) {
            return R.drawable.drw_lotto_8;
        }
        return R.drawable.drw_lotto_9;
    }

    /**
     * A combination matches when its size is equal and it contains every number of firstList, so
     * order is ignored. Multiplicity is not checked, so [1, 1, 2] matches [1, 2, 2].
     */
    public static boolean compareCombinations(ArrayList<Integer> firstList, List<List<Long>> secondList) {

        if (secondList.size() == 0) {
            return false;
        }

        for (int i = 0; i < secondList.size(); i++) {
            List<Long> s = secondList.get(i);

            if (s.size() == firstList.size()) {

                int num = 0;
                for (num = 0; num < firstList.size(); num++) {

                    // Each Integer is widened to long, because contains on a List of Long never
                    // matches a boxed Integer.
                    if (!s.contains((long) firstList.get(num))) {
                        break;
                    }
                }

                // num reaches the size only when no element caused a break, so an empty firstList
                // matches any empty inner list.
                if (num == firstList.size()) {
                    return true;
                }
            }
        }
        return false;
    }


}
