// Stand-in written for this app: the ERP server stand-in's endpoints for business messages and chat.
package erpserver;

class MessageEndpoints {

    static void register(ErpServer s) {
    }
}
