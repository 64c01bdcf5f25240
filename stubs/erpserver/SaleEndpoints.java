// Stand-in written for this app: the ERP server stand-in's endpoints for quick sales, contracts, returns and approval.
package erpserver;

class SaleEndpoints {

    static void register(ErpServer s) {
    }
}
