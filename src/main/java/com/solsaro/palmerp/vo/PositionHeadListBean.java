/*
 * A mutable pair of a name and a selected flag. The flag starts false and, inside this class,
 * changes only through setSelect.
 */
package com.solsaro.palmerp.vo;

public class PositionHeadListBean {

    private String Name;
    private boolean isSelect;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
