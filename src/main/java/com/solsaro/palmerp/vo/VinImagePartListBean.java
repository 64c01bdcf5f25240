/*
 * Wraps a list of VinPartModel entries, or null when Content was never filled.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinImagePartListBean extends BaseVO {

    private List<VinPartModel> Content;

    public List<VinPartModel> getContent() {
        return Content;
    }
}
