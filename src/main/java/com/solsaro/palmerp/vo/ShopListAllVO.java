/*
 * Holds a list of shop rows, each an id and a name. The id is a long, unlike the int ids in other
 * classes here, so narrowing it to int can lose digits.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class ShopListAllVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private long Id;
        private String MchName;

        public long getId() {
            return Id;
        }

        public String getMchName() {
            return MchName;
        }
    }
}
