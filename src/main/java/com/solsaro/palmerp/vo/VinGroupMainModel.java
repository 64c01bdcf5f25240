/*
 * Mutable pair of CusCode and CusName with a check flag. Every field has a setter, so instances
 * can be built in code as well as read from a VinGroupListVO.
 */
package com.solsaro.palmerp.vo;

public class VinGroupMainModel {

    private String CusCode;
    private String CusName;
    private boolean isCheck;

    public String getCusCode() {
        return CusCode;
    }

    public void setCusCode(String CusCode) {
        this.CusCode = CusCode;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String CusName) {
        this.CusName = CusName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
