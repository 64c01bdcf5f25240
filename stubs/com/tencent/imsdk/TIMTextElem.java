// Stand-in for the Tencent IM SDK 4.x (com.tencent.imsdk): login, conversations and messages kept in memory in this process; nothing goes over the network.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {

    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
