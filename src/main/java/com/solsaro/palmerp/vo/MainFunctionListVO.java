/*
 * Wraps a list of top-level function entries, each holding a code, a display name and a sort key,
 * with plain accessors.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MainFunctionListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * FunctionCode : FL99951C
         * FunctionName : 采购管理
         * Sort : 999
         */

        private String FunctionCode;
        private String FunctionName;
        /**
         * Holds 999 in the sample; nothing here orders the list by it, so Content comes back in
         * the order it was set.
         */
        private int Sort;

        public String getFunctionCode() {
            return FunctionCode;
        }

        public String getFunctionName() {
            return FunctionName;
        }

        public int getSort() {
            return Sort;
        }

        public void setFunctionCode(String FunctionCode) {
            this.FunctionCode = FunctionCode;
        }

        public void setFunctionName(String FunctionName) {
            this.FunctionName = FunctionName;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}
