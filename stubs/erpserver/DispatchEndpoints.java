// Stand-in written for this app: the ERP server stand-in's endpoints for packing, labels, delivery registration and quick delivery.
package erpserver;

class DispatchEndpoints {

    static void register(ErpServer s) {
    }
}
