/*
 * Reply whose Content is a list of entries, each an integer Id with an AssShortName string;
 * nothing in this class can change them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AssCheckIdentificationVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Id;
        private String AssShortName;

        public int getId() {
            return Id;
        }

        public String getAssShortName() {
            return AssShortName;
        }
    }
}
