/*
 * Holds a description, two ints and an int array bound from JSON by Jackson. Unknown keys are
 * skipped, and toString prints every field.
 */
package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemDetails {

    private String desc;
    private int first;
    private int numberCount;
    private int[] params;

    public String getDesc() {
        return desc;
    }

    public int getFirst() {
        return first;
    }

    public int getNumberCount() {
        return numberCount;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public int[] getParams() {
        return params;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setNumberCount(int numberCount) {
        this.numberCount = numberCount;
    }

    public void setParams(int[] params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array contents. Params {2, 3} shows as params=[2, 3], and a
        // null array shows as params=null rather than an object hash.
        return "SystemDetails{" +
                "desc='" + desc + '\'' +
                ", first=" + first +
                ", numberCount=" + numberCount +
                ", params=" + Arrays.toString(params) +
                '}';
    }
}
