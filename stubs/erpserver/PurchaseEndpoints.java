// Stand-in written for this app: the ERP server stand-in's endpoints for quick purchase and the purchase cart.
package erpserver;

class PurchaseEndpoints {

    static void register(ErpServer s) {
    }
}
