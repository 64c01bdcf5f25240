// Stand-in written for this app: the ERP server stand-in's endpoints for transfers in and out.
package erpserver;

class TransferEndpoints {

    static void register(ErpServer s) {
    }
}
