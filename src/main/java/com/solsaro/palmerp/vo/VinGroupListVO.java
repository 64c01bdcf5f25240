/*
 * Wraps a list of VinGroupMainModel entries, whose check flags callers can toggle in place.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinGroupListVO extends BaseVO {

    private List<VinGroupMainModel> Content;

    public List<VinGroupMainModel> getContent() {
        return Content;
    }
}
