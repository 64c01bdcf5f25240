/*
 * Holds a list of ContentBean entries pairing a CusCode with a CusName, both read-only, while
 * VinGroupMainModel carries the same two fields with setters and a check flag.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinCustomemodelList extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String CusCode;
        private String CusName;

        public String getCusCode() {
            return CusCode;
        }

        public String getCusName() {
            return CusName;
        }
    }
}
