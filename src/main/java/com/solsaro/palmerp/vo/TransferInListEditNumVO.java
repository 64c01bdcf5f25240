/*
 * Wraps a list of ContentBean entries that each expose one read-only int Amount, which stays 0
 * unless set reflectively, since there is no setter.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferInListEditNumVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Amount;

        public int getAmount() {
            return Amount;
        }
    }
}
