// Stand-in written for this app: the ERP server stand-in's endpoints for picking, quality check and over-pick return.
package erpserver;

class PickingEndpoints {

    static void register(ErpServer s) {
    }
}
