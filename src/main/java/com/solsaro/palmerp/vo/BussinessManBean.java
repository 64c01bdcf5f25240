/*
 * Reply listing people as UserID and UserName pairs; the id is a string here, not an integer as in
 * most other id fields.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BussinessManBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String UserID;
        private String UserName;

        public String getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }
    }
}
