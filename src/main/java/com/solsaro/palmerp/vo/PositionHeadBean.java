/*
 * Adds a list of strings as Content on top of BaseVO. The list is null until filled.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PositionHeadBean extends BaseVO {

    private List<String> Content;

    public List<String> getContent() {
        return Content;
    }
}
