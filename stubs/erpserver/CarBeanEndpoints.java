// Stand-in written for this app: the ERP server stand-in's endpoints for car beans and the paid services.
package erpserver;

class CarBeanEndpoints {

    static void register(ErpServer s) {
    }
}
