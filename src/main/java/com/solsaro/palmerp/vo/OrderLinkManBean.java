package com.solsaro.palmerp.vo;

import java.io.Serializable;

public class OrderLinkManBean implements Serializable {

    private String Tim_id;
    private String Tim_online_status;
    private String User_mobile;
    private String User_name;

    public String getTim_id() {
        return Tim_id;
    }

    public String getTim_online_status() {
        return Tim_online_status;
    }

    public String getUser_mobile() {
        return User_mobile;
    }

    public String getUser_name() {
        return User_name;
    }
}
