/*
 * Holds function entries as a three-level tree. Each ContentBean is a top-level group, its
 * FunctionList holds FunctionListBeanX entries, and each of those may hold FunctionListBean
 * leaves. In the sample every child's TopFunctionCode repeats its parent's FunctionCode, which is
 * how a node names its parent, but nothing here builds or checks that link. All three nested types
 * implement Serializable, and the upper two levels add an isSelect flag that the sample does not
 * carry.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class MainUserModelVO extends BaseVO {

    /**
     * Null until set; getContent returns this list itself, so edits made through it change this
     * object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable covers every non-transient field, including isSelect and FunctionList, so a
     * serialized copy keeps selection state. Serialization succeeds only if the assigned lists are
     * themselves serializable, such as ArrayList.
     */
    public static class ContentBean implements Serializable{
        /**
         * FunctionCode : FL99951C
         * FunctionList : [{"FunctionCode":"QMISGSV_9937_OR_C","FunctionKey":"PurchaseOrder",
         * "FunctionList":[{"FunctionCode":"QMISGSV_9967_T_OR_C","FunctionKey":"PurchaseOrderInputControl",
         * "FunctionName":"采购订单下单权限","TopFunctionCode":"QMISGSV_9937_OR_C","TopFunctionName":"采购订单"}],
         * "FunctionName":"采购订单","IsCommon":true,"TopFunctionCode":"FL99951C","TopFunctionName":"采购管理",
         * "type":"purchase"},{"FunctionCode":"QMISGSV_9966_OR_C","FunctionKey":"PurchaseOrderInquiry",
         * "FunctionName":"采购询价","TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"},
         * {"FunctionCode":"QMISGSV_9938_OR_C","FunctionKey":"PurchaseList","FunctionName":"采购单",
         * "TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"},
         * {"FunctionCode":"QMISGSV_9939_OR_C","FunctionKey":"PurchaseStorage","FunctionName":"采购入库",
         * "TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"},
         * {"FunctionCode":"QMISGSV_9940_OR_C","FunctionKey":"StoreOutManager","FunctionName":"采购出库",
         * "TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"},
         * {"FunctionCode":"QMISGSV_9941_OR_C","FunctionKey":"StoreReturnOut","FunctionName":"采购退货",
         * "TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"},
         * {"FunctionCode":"QMISGSV_9963_OR_C","FunctionKey":"BoxNumberList","FunctionName":"箱号扫码入库",
         * "TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"},
         * {"FunctionCode":"QMISGSV_9965_OR_C","FunctionKey":"DispatchStoreInManager","FunctionName":"调度入库",
         * "TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"},
         * {"FunctionCode":"QMISGSV_9962_OR_C","FunctionKey":"DispatchStoreOutManager","FunctionName":"调度出库",
         * "TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"},
         * {"FunctionCode":"QMISGSV_9968_OR_C","FunctionKey":"InventoryInfo","FunctionName":"盘点汇总",
         * "TopFunctionCode":"FL99951C","TopFunctionName":"采购管理","type":"purchase"}]
         * FunctionName : 采购管理
         */

        private String FunctionCode;
        private String FunctionName;
        /**
         * Not among the sample keys. It starts false on each new instance and changes only through
         * setSelect.
         */
        private boolean isSelect;
        /**
         * Declared as List, so any List implementation can be stored; it is null until set.
         */
        private List<FunctionListBeanX> FunctionList;

        public String getFunctionCode() {
            return FunctionCode;
        }

        public String getFunctionName() {
            return FunctionName;
        }

        public void setFunctionCode(String FunctionCode) {
            this.FunctionCode = FunctionCode;
        }

        public void setFunctionName(String FunctionName) {
            this.FunctionName = FunctionName;
        }

        public List<FunctionListBeanX> getFunctionList() {
            return FunctionList;
        }

        public void setFunctionList(List<FunctionListBeanX> FunctionList) {
            this.FunctionList = FunctionList;
        }
        /**
         * The isSelect() getter and setSelect(boolean) setter name the JavaBeans property select,
         * not isSelect, so tools that work by property name see select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        /**
         * Middle level of the tree. Besides its own code and name, it repeats the parent group's
         * code and name in TopFunctionCode and TopFunctionName; these are stored copies and are
         * not updated if the parent changes.
         */
        public static class FunctionListBeanX implements Serializable {
            /**
             * FunctionCode : QMISGSV_9937_OR_C
             * FunctionKey : PurchaseOrder
             * FunctionList : [{"FunctionCode":"QMISGSV_9967_T_OR_C","FunctionKey":"PurchaseOrderInputControl",
             * "FunctionName":"采购订单下单权限","TopFunctionCode":"QMISGSV_9937_OR_C","TopFunctionName":"采购订单"}]
             * FunctionName : 采购订单
             * IsCommon : true
             * TopFunctionCode : FL99951C
             * TopFunctionName : 采购管理
             * type : purchase
             */

            private String FunctionCode;
            private String FunctionKey;
            private String FunctionName;
            /**
             * Exposed through isCommon() and setCommon(boolean), so the JavaBeans property is
             * named common while the field keeps the sample key IsCommon.
             */
            private boolean IsCommon;
            private String TopFunctionCode;
            private String TopFunctionName;
            /**
             * Lower-case, unlike the other fields, matching the lower-case type key in the sample
             * (purchase there).
             */
            private String type;
            /**
             * Selection flag for this entry alone; setting it does not change the parent
             * ContentBean's flag or any child's, because no method here propagates it.
             */
            private boolean isSelect;
            /**
             * In the sample only the first entry carries a FunctionList, so expect null here for
             * entries without children.
             */
            private List<FunctionListBean> FunctionList;

            public String getFunctionCode() {
                return FunctionCode;
            }

            public String getFunctionKey() {
                return FunctionKey;
            }

            public String getFunctionName() {
                return FunctionName;
            }

            public boolean isCommon() {
                return IsCommon;
            }

            public String getTopFunctionCode() {
                return TopFunctionCode;
            }

            public String getTopFunctionName() {
                return TopFunctionName;
            }

            public String getType() {
                return type;
            }

            public void setFunctionCode(String FunctionCode) {
                this.FunctionCode = FunctionCode;
            }

            public void setFunctionKey(String FunctionKey) {
                this.FunctionKey = FunctionKey;
            }

            public void setFunctionName(String FunctionName) {
                this.FunctionName = FunctionName;
            }

            public void setCommon(boolean IsCommon) {
                this.IsCommon = IsCommon;
            }

            public void setTopFunctionCode(String TopFunctionCode) {
                this.TopFunctionCode = TopFunctionCode;
            }

            public void setTopFunctionName(String TopFunctionName) {
                this.TopFunctionName = TopFunctionName;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }


            public List<FunctionListBean> getFunctionList() {
                return FunctionList;
            }

            public void setFunctionList(List<FunctionListBean> FunctionList) {
                this.FunctionList = FunctionList;
            }


            /**
             * Leaf level, with no type, IsCommon, isSelect or FunctionList field, so the tree
             * stops here.
             */
            public static class FunctionListBean implements Serializable {
                /**
                 * FunctionCode : QMISGSV_9967_T_OR_C
                 * FunctionKey : PurchaseOrderInputControl
                 * FunctionName : 采购订单下单权限
                 * TopFunctionCode : QMISGSV_9937_OR_C
                 * TopFunctionName : 采购订单
                 */

                private String FunctionCode;
                private String FunctionKey;
                private String FunctionName;
                /**
                 * Holds the code of the FunctionListBeanX that contains this leaf,
                 * QMISGSV_9937_OR_C in the sample.
                 */
                private String TopFunctionCode;
                private String TopFunctionName;

                public String getFunctionCode() {
                    return FunctionCode;
                }

                public String getFunctionKey() {
                    return FunctionKey;
                }

                public String getFunctionName() {
                    return FunctionName;
                }

                public String getTopFunctionCode() {
                    return TopFunctionCode;
                }

                public String getTopFunctionName() {
                    return TopFunctionName;
                }

                public void setFunctionCode(String FunctionCode) {
                    this.FunctionCode = FunctionCode;
                }

                public void setFunctionKey(String FunctionKey) {
                    this.FunctionKey = FunctionKey;
                }

                public void setFunctionName(String FunctionName) {
                    this.FunctionName = FunctionName;
                }

                public void setTopFunctionCode(String TopFunctionCode) {
                    this.TopFunctionCode = TopFunctionCode;
                }

                public void setTopFunctionName(String TopFunctionName) {
                    this.TopFunctionName = TopFunctionName;
                }
            }
        }
    }
}
