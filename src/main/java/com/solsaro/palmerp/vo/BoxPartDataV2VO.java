/*
 * Reply whose Content list holds PackageBoxPartListVO items and, unlike most replies here, can be
 * replaced through setContent.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BoxPartDataV2VO extends BaseVO {

    private List<PackageBoxPartListVO> Content;

    public List<PackageBoxPartListVO> getContent() {
        return Content;
    }

    public void setContent(List<PackageBoxPartListVO> Content) {
        this.Content = Content;
    }
}
