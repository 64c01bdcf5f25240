/*
 * Reply whose Content is a single int, which is zero when never assigned.
 */
package com.solsaro.palmerp.vo;

public class LoginBindShopCheckCodeVO extends BaseVO {

    private int Content;

    public int getContent() {
        return Content;
    }
}
