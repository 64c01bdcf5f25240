/*
 * Flat mutable record of a box name, a box number and a selection flag, each with a plain getter
 * and setter; it does not extend BaseVO.
 */
package com.solsaro.palmerp.vo;

public class PackagePrintLabelBean {

    private String BoxName;
    private int BoxNumber;
    /**
     * Defaults to false.
     */
    private boolean isSelect;

    public String getBoxName() {
        return BoxName;
    }

    public void setBoxName(String BoxName) {
        this.BoxName = BoxName;
    }

    public int getBoxNumber() {
        return BoxNumber;
    }

    public void setBoxNumber(int BoxNumber) {
        this.BoxNumber = BoxNumber;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
