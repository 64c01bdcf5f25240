/*
 * Lists payment options under data.services. Each ServicesBean carries display strings, an int
 * paymentId and an isSelect flag, and only setSelect changes that flag.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderPayMethodBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ServicesBean> services;

        public List<DataBean.ServicesBean> getServices() {
            return services;
        }

        public static class ServicesBean {

            private String description;
            private String logo;
            private String payerType;
            /**
             * paymentId reads 0 when it was never assigned.
             */
            private int paymentId;
            private String paymentName;
            private String pluginId;
            /**
             * isSelect is stored on each entry, so nothing here stops several entries from being
             * selected at once; callers that want a single choice must clear the other entries
             * themselves.
             */
            private boolean isSelect;

            public String getDescription() {
                return description;
            }

            public String getLogo() {
                return logo;
            }

            public String getPayerType() {
                return payerType;
            }

            public int getPaymentId() {
                return paymentId;
            }

            public String getPaymentName() {
                return paymentName;
            }

            public String getPluginId() {
                return pluginId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Changes this entry only.
             */
            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
