// Stand-in written for this app: the ERP server stand-in's endpoints for parts, positions, stock look-up, stocktaking, moves and printing.
package erpserver;

class StockEndpoints {

    static void register(ErpServer s) {
    }
}
