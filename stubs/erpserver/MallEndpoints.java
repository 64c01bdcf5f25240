// Stand-in written for this app: the ERP server stand-in's endpoints for the parts mall.
package erpserver;

class MallEndpoints {

    static void register(ErpServer s) {
    }
}
