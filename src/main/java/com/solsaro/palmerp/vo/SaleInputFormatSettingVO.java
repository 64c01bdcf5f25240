/*
 * A mutable option entry: a name, an int type code and a selected flag, each set through its own
 * setter. The type reads 0 and the flag false until set.
 */
package com.solsaro.palmerp.vo;

public class SaleInputFormatSettingVO {

    private String Name;
    private int Type;
    private boolean isSelect;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
