/*
 * Holds a list of groups plus an order count. Each group has an id, a name, an item count, two
 * flags and its own list of DispatchListVO records. The group list and each group's record list
 * are set independently, so nothing fills contentBeans from Content.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DispatchWaitTakeGroupVO extends BaseVO {
    private List<ContentBean> Content;
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    public void setOrderCount(int orderCount) {
        this.OrderCount = orderCount;
    }

    public static class ContentBean{
        /**
         * GroupId : 3
         * GroupName : 字母分组
         * ItemCount : 1
         */

        private int GroupId;
        private String GroupName;
        /**
         * Stored as given. It need not equal the size of contentBeans, since no code compares the
         * two.
         */
        private int ItemCount;

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Both flags start false, and only setExpand and setSelect change them.
         */
        private boolean isExpand;
        private boolean isSelect;
        /**
         * Not among the sample keys above. It stays null until setContentBeans is called, so
         * getContentBeans may return null.
         */
        private List<DispatchListVO.ContentBean> contentBeans;

        public List<DispatchListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public void setContentBeans(List<DispatchListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
        }

        public int getGroupId() {
            return GroupId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public int getItemCount() {
            return ItemCount;
        }


        public void setGroupId(int GroupId) {
            this.GroupId = GroupId;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public void setItemCount(int ItemCount) {
            this.ItemCount = ItemCount;
        }
    }

}
