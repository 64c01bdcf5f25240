/*
 * Captures the generic type of a list of printer beans, so Gson can deserialize a JSON array into
 * that exact list type.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PrinterListTypeToken extends TypeToken<List<OrderPrinterListBean.ContentBean.PrinterListBean>> {}
