/*
 * Maps string keys to GetLastVODataBean values, each holding a message and a send time as strings;
 * get returns null for an absent key.
 */
package com.solsaro.palmerp.vo;

import java.util.Map;

public class OrderMsgListBean {

    private Map<String,GetLastVODataBean> data;

    public Map<String,GetLastVODataBean> getData() {
        return data;
    }

    public static class GetLastVODataBean {

        private String msg;
        private String sendTime;

        public String getMsg() {
            return msg;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}
