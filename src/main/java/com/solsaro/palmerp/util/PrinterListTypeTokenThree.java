package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same printer-list type as the other tokens, kept as its own class.
 */
final class PrinterListTypeTokenThree extends TypeToken<List<OrderPrinterListBean.ContentBean.PrinterListBean>> {}
