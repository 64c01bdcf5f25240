/*
 * Carries one search string, and the getter returns an empty string while it is null, including
 * after the no-argument constructor.
 */
package com.solsaro.palmerp.vo;

public class KuFangCheckEventBean {
    private String searchStr;

    public KuFangCheckEventBean(){

    }

    public KuFangCheckEventBean(String  searchStr){
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr == null ? "" : searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }
}
