/*
 * Reply whose Content is a plain list of Integer values.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DeliveryListVO extends BaseVO {

    private List<Integer> Content;

    public List<Integer> getContent() {
        return Content;
    }
}
