/*
 * Wraps a list of VinImageGroupModel entries, and getContent returns the list itself, so changes
 * to elements are shared.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinImageGroupVO extends BaseVO {

    private List<VinImageGroupModel> Content;

    public List<VinImageGroupModel> getContent() {
        return Content;
    }
}
