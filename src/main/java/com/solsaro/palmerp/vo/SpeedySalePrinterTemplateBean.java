/*
 * Holds a list of print templates. Each template has a report id, a template name, an owning
 * department id and name, and a default flag read through isIsDefault.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SpeedySalePrinterTemplateBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int DepartmentId;
        private String DepartmentName;
        private int ReportId;
        private String TemplateName;
        /**
         * Nothing here keeps one default per department. Several rows, or none, may have the flag
         * set, so a caller picking a default must handle both cases.
         */
        private boolean IsDefault;

        public int getDepartmentId() {
            return DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public int getReportId() {
            return ReportId;
        }

        public String getTemplateName() {
            return TemplateName;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }
    }
}
