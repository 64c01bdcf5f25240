// Stand-in for the ipaynow payment plug-in (com.ipaynow.plugin): every payment answers unpaid (respCode "02", cancelled); nothing is charged.
package com.ipaynow.plugin.manager.route.dto;

/** The outcome of a payment: respCode "00" paid, "01" failed, "02" cancelled, "03" unknown. */
public class ResponseParams {

    public String respCode;
    public String errorCode;
    public String respMsg;

    public ResponseParams(String respCode, String errorCode, String respMsg) {
        this.respCode = respCode;
        this.errorCode = errorCode;
        this.respMsg = respMsg;
    }
}
