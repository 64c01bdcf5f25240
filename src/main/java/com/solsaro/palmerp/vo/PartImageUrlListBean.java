/*
 * Holds image URLs as a plain list of strings under BaseVO.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartImageUrlListBean extends BaseVO {

    private List<String> Content;

    public List<String> getContent() {
        return Content;
    }
}
