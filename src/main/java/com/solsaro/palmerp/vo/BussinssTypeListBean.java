/*
 * Reply listing business types, each with an integer Id, a Name and an IsDefault flag; Id and Name
 * can be reassigned, but the default flag is read-only.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BussinssTypeListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Id;
        private String Name;
        /**
         * Defaults to false, so an entry never marked stays non-default.
         */
        private boolean IsDefault;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isDefault() {
            return IsDefault;
        }
    }
}
