/*
 * Holds a nested response for an order-detail list. The top object carries a status, a message, a
 * success flag and one DataBean. The DataBean carries counts, a subtotal and a list of CartBean
 * entries, and each CartBean carries a list of PartListBean lines. The classes only store and
 * return values through getters and setters, and nothing links a total to the items it sits
 * beside. Many string getters, and the part-list getter, turn a null field into an empty value,
 * while number and boolean fields read as zero or false until set.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level result holder; data stays null until setData is called, and getData returns that null
 * as is, unlike the nested string getters.
 */
public class OrderDetailsListBean {

    private DataBean data;
    private String msg;
    /**
     * status and success are stored independently; nothing here checks that an int status and the
     * success flag agree.
     */
    private int status;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload that pairs cart entries with summary figures; cartItemNum, totalProductNum and
     * totalSub are stored as given and never recomputed from the cart list, so editing the list
     * leaves them unchanged.
     */
    public static class DataBean {

        private int cartItemNum;
        private int totalProductNum;
        private double totalSub;
        private List<CartBean> cart;

        /**
         * Returns the stored list itself, or null when none was set, because this getter has no
         * empty-list default, unlike CartBean.getPartList.
         */
        public List<CartBean> getCart() {
            return cart;
        }

        public int getCartItemNum() {
            return cartItemNum;
        }

        public int getTotalProductNum() {
            return totalProductNum;
        }

        public double getTotalSub() {
            return totalSub;
        }

        public void setCart(List<CartBean> cart) {
            this.cart = cart;
        }

        public void setCartItemNum(int cartItemNum) {
            this.cartItemNum = cartItemNum;
        }

        public void setTotalProductNum(int totalProductNum) {
            this.totalProductNum = totalProductNum;
        }

        public void setTotalSub(double totalSub) {
            this.totalSub = totalSub;
        }

        /**
         * One cart group of parts; num, typeNum and totalPrice are kept alongside partList without
         * any check that they match its lines.
         */
        public static class CartBean {

            /**
             * The field carries the is prefix while its accessors are isSelect and setSelect, so
             * the JavaBeans property name is select; code that maps by field name sees isSelect
             * instead.
             */
            private boolean isSelect;
            private String areaCode;
            private int erpId;
            private String mchCode;
            private int num;
            private String projectCode;
            private String supplierName;
            private double totalPrice;
            private int typeNum;
            private List<PartListBean> partList;

            /**
             * Returns "" when areaCode was never set or was set to null, so reading an unset entry
             * gives an empty string rather than null; the other string getters in this class
             * follow the same rule.
             */
            public String getAreaCode() {
                return areaCode == null ? "" : areaCode;
            }

            public int getErpId() {
                return erpId;
            }

            public String getMchCode() {
                return mchCode == null ? "" : mchCode;
            }

            public int getNum() {
                return num;
            }

            /**
             * When partList is null, each call returns a new empty ArrayList that is not stored,
             * so items added to it are lost; call setPartList first if additions must be kept.
             */
            public List<PartListBean> getPartList() {
                return partList == null ? new ArrayList<>() : partList;
            }

            public String getProjectCode() {
                return projectCode == null ? "" : projectCode;
            }

            public String getSupplierName() {
                return supplierName == null ? "" : supplierName;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public int getTypeNum() {
                return typeNum;
            }

            /**
             * Selection flag held only on this object; it stays false until setSelect(true) is
             * called.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setErpId(int erpId) {
                this.erpId = erpId;
            }

            public void setMchCode(String mchCode) {
                this.mchCode = mchCode;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPartList(List<PartListBean> partList) {
                this.partList = partList;
            }

            public void setProjectCode(String projectCode) {
                this.projectCode = projectCode;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setTypeNum(int typeNum) {
                this.typeNum = typeNum;
            }

            /**
             * One part line within a cart group; price, quantity and subtotal are separate stored
             * values, so price 2.5 with quantity 4 does not make getSubtotal return 10 unless
             * subtotal was set to 10.
             */
            public static class PartListBean {

                private String brandName;
                private boolean isExpired;
                private boolean isSelect;
                private int cartItemId;
                /**
                 * createDate is a long, so values beyond the int range, such as a millisecond
                 * count, fit without truncation; this class does not turn it into a date.
                 */
                private long createDate;
                private String createUserName;
                private int id;
                private String images;
                private String partNo;
                private String partQuality;
                private String prodName;
                private String productSn;
                /**
                 * Separate from CartBean's supplierName; this code does not keep the two in step,
                 * so a part line can name a different supplier from its group.
                 */
                private String supplierName;
                private String vehicleName;
                private double price;
                private int prodId;
                private int quantity;
                private double subtotal;
                private int supplierId;

                /**
                 * Same empty-string default as in CartBean; getImages, getPartNo and the other
                 * string getters below behave alike, while the numeric getters return 0 when
                 * unset.
                 */
                public String getBrandName() {
                    return brandName == null ? "" : brandName;
                }

                public int getCartItemId() {
                    return cartItemId;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public String getCreateUserName() {
                    return createUserName == null ? "" : createUserName;
                }

                public int getId() {
                    return id;
                }

                public String getImages() {
                    return images == null ? "" : images;
                }

                public String getPartNo() {
                    return partNo == null ? "" : partNo;
                }

                public String getPartQuality() {
                    return partQuality == null ? "" : partQuality;
                }

                public double getPrice() {
                    return price;
                }

                public int getProdId() {
                    return prodId;
                }

                public String getProdName() {
                    return prodName == null ? "" : prodName;
                }

                public String getProductSn() {
                    return productSn == null ? "" : productSn;
                }

                public int getQuantity() {
                    return quantity;
                }

                public double getSubtotal() {
                    return subtotal;
                }

                public int getSupplierId() {
                    return supplierId;
                }

                public String getSupplierName() {
                    return supplierName == null ? "" : supplierName;
                }

                public String getVehicleName() {
                    return vehicleName == null ? "" : vehicleName;
                }

                /**
                 * The accessors isExpired and setExpired make the JavaBeans property name expired,
                 * while the field itself is named isExpired.
                 */
                public boolean isExpired() {
                    return isExpired;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setCartItemId(int cartItemId) {
                    this.cartItemId = cartItemId;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public void setCreateUserName(String createUserName) {
                    this.createUserName = createUserName;
                }

                public void setExpired(boolean expired) {
                    isExpired = expired;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public void setPartNo(String partNo) {
                    this.partNo = partNo;
                }

                public void setPartQuality(String partQuality) {
                    this.partQuality = partQuality;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setProdId(int prodId) {
                    this.prodId = prodId;
                }

                public void setProdName(String prodName) {
                    this.prodName = prodName;
                }

                public void setProductSn(String productSn) {
                    this.productSn = productSn;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public void setSubtotal(double subtotal) {
                    this.subtotal = subtotal;
                }

                public void setSupplierId(int supplierId) {
                    this.supplierId = supplierId;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public void setVehicleName(String vehicleName) {
                    this.vehicleName = vehicleName;
                }
            }
        }
    }
}
