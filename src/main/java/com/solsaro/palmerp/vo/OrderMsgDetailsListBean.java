/*
 * Holds a list of message entries under data; each entry has a send time, a description and a
 * nested DataBean with a title.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderMsgDetailsListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The list element type lives in DataBeanX, which has no fields of its own and only groups
         * the nested classes.
         */
        private List<DataBeanX.MessageListBean> messageList;

        public List<DataBeanX.MessageListBean> getMessageList() {
            return messageList;
        }
    }

    public static class DataBeanX {

        public static class MessageListBean {

            /**
             * The qualified name is needed because MessageListBean's own nested DataBean shadows
             * the outer DataBean.
             */
            private DataBeanX.MessageListBean.DataBean data;
            private String desc;
            private String sendTime;

            public DataBeanX.MessageListBean.DataBean getData() {
                return data;
            }

            public String getDesc() {
                return desc;
            }

            public String getSendTime() {
                return sendTime;
            }

            public static class DataBean {

                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
