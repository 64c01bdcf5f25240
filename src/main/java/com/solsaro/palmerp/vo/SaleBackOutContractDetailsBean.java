/*
 * Wraps a single SaleContractBackOutListBean.ContentBean as Content, reusing that row type. It is
 * null until filled.
 */
package com.solsaro.palmerp.vo;

public class SaleBackOutContractDetailsBean extends BaseVO {

    private SaleContractBackOutListBean.ContentBean Content;

    public SaleContractBackOutListBean.ContentBean getContent() {
        return Content;
    }
}
