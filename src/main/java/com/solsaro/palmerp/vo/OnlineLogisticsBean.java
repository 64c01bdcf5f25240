/*
 * Lists id and name pairs under BaseVO as a List of ContentBean; the list is null, not empty, when
 * Content was never assigned.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OnlineLogisticsBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Id;
        private String Name;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
