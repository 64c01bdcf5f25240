// Stand-in written for this app: the ERP server stand-in's endpoints for the EPC (VIN look-up).
package erpserver;

class VinEndpoints {

    static void register(ErpServer s) {
    }
}
