/*
 * Reply with one record holding an integer Result and an IsAllowCollection flag, read through
 * isIsAllowCollection and false when unset.
 */
package com.solsaro.palmerp.vo;

public class LogistcisCheckIsAllowVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Result;
        private boolean IsAllowCollection;

        public int getResult() {
            return Result;
        }

        public boolean isIsAllowCollection() {
            return IsAllowCollection;
        }
    }
}
