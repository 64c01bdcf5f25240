/*
 * Holds a list of PackageBoxDetailVO under BaseVO; setContent stores the caller's list reference
 * as it is, without copying.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageBoxDetailFullVO extends BaseVO {

    private List<PackageBoxDetailVO> Content;

    public List<PackageBoxDetailVO> getContent() {
        return Content;
    }

    public void setContent(List<PackageBoxDetailVO> Content) {
        this.Content = Content;
    }
}
