// Stand-in written for this app: the ERP server stand-in's endpoints for assembling, part maintenance and price history.
package erpserver;

class PartEndpoints {

    static void register(ErpServer s) {
    }
}
