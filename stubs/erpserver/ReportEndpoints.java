// Stand-in written for this app: the ERP server stand-in's endpoints for statistics.
package erpserver;

class ReportEndpoints {

    static void register(ErpServer s) {
    }
}
