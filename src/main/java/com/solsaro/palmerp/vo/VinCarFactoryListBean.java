/*
 * Holds a list of ContentBean entries, each with Flag, ManuId and ManuName strings. All three are
 * read-only and, like Content, stay null unless filled reflectively, so callers should null-check
 * before use.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinCarFactoryListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Flag;
        private String ManuId;
        private String ManuName;

        public String getFlag() {
            return Flag;
        }

        public String getManuId() {
            return ManuId;
        }

        public String getManuName() {
            return ManuName;
        }
    }
}
