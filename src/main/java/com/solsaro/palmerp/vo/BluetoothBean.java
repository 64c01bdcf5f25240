/*
 * Mutable holder for a device entry: an address, a name and a selection flag, each with a getter
 * and a setter; unlike the reply classes, it does not extend BaseVO.
 */
package com.solsaro.palmerp.vo;

public class BluetoothBean {

    private String Address;
    private String Name;
    private boolean isSelect;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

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
