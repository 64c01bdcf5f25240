// Stand-in for the ipaynow payment plug-in (com.ipaynow.plugin): every payment answers unpaid (respCode "02", cancelled); nothing is charged.
package com.ipaynow.plugin.manager.route.impl;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {

    void onIpaynowTransResult(ResponseParams responseParams);
}
