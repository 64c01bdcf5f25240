/*
 * Holds a list of message entries under BaseVO. Each ContentBean carries text fields, an int
 * warehouse id and a read flag. The read flag is the only value in the file with a setter, so it
 * is the one field callers can change after the object exists.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MessageListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String BusinessType;
        private String BusinessTypeName;
        private String CreateTime;
        private String MessageContent;
        private String MessageExt;
        private int WarehouseId;
        /**
         * IsRead defaults to false until it is assigned.
         */
        private boolean IsRead;

        public String getBusinessType() {
            return BusinessType;
        }

        public String getBusinessTypeName() {
            return BusinessTypeName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getMessageContent() {
            return MessageContent;
        }

        public String getMessageExt() {
            return MessageExt;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public boolean isIsRead() {
            return IsRead;
        }

        /**
         * Only updates this object's flag; the method does nothing else.
         */
        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
        }
    }
}
