/*
 * Reply grouping dispatch entries. Each group names a company and a receiving warehouse, holds a
 * sale number and a list of DispatchListVO.ContentBean items, and carries expand and select flags
 * for the client. OrderCount sits beside Content at the top level.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DiapatchWaitWarehousGroupVO extends BaseVO {

    private List<ContentBean> Content;
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private String AssociatecompanySaleNo;
        /**
         * The field is named List, like its type; where a simple name could mean either one, Java
         * picks the field, so List.of written inside this class would reach the field.
         */
        private List<DispatchListVO.ContentBean> List;
        private int ReceiveWarehouseId;
        private String ReceiveWarehouseName;
        private boolean isExpand;
        private boolean isSelect;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public List<DispatchListVO.ContentBean> getList() {
            return List;
        }

        /**
         * Replaces the group's entries wholesale; the list passed in is stored, not copied.
         */
        public void setList(List<DispatchListVO.ContentBean> List) {
            this.List = List;
        }

        public int getReceiveWarehouseId() {
            return ReceiveWarehouseId;
        }

        public String getReceiveWarehouseName() {
            return ReceiveWarehouseName;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
