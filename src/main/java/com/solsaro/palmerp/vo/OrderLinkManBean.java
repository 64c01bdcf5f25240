/*
 * Flat Serializable record of four strings with no nesting: an id, an online-status value kept as
 * text rather than a boolean, a mobile and a name.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

public class OrderLinkManBean implements Serializable {

    private String tim_id;
    private String tim_online_status;
    private String user_mobile;
    private String user_name;

    public String getTim_id() {
        return tim_id;
    }

    public String getTim_online_status() {
        return tim_online_status;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUser_name() {
        return user_name;
    }
}
