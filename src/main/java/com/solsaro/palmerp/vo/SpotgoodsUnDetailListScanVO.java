/*
 * Wraps a list of SpotgoodsUnDetailListVO.ContentBean rows as Content on top of BaseVO, reusing
 * that row type.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SpotgoodsUnDetailListScanVO extends BaseVO {

    private List<SpotgoodsUnDetailListVO.ContentBean> Content;

    public List<SpotgoodsUnDetailListVO.ContentBean> getContent() {
        return Content;
    }
}
