/*
 * Carries one read-write boolean, HasAllotAmount, which defaults to false and is the class's only
 * state, and it does not extend BaseVO.
 */
package com.solsaro.palmerp.vo;

public class TransferSettingSaveVO {

    private boolean HasAllotAmount;

    public boolean isHasAllotAmount() {
        return HasAllotAmount;
    }

    public void setHasAllotAmount(boolean HasAllotAmount) {
        this.HasAllotAmount = HasAllotAmount;
    }
}
