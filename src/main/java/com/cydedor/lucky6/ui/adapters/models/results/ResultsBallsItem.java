/*
 * Wraps one Lucky6ResultPart as a results-list entry whose type code is always 3, fixed by the
 * constructor.
 */
package com.cydedor.lucky6.ui.adapters.models.results;

import com.cydedor.dto.mls6.Lucky6ResultPart;

public class ResultsBallsItem extends ResultsItem {

    private Lucky6ResultPart lucky6Number;

    public ResultsBallsItem(Lucky6ResultPart lucky6Number) {
        super(3);
        this.lucky6Number = lucky6Number;
    }

    public Lucky6ResultPart getResult() {
        return lucky6Number;
    }
}
