// Stand-in written for this app: the ERP server stand-in's endpoints for stock-in, history, on-shelf and urgent parts.
package erpserver;

class StockInEndpoints {

    static void register(ErpServer s) {
    }
}
