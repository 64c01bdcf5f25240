package com.solsaro.palmerp.ui.chat.model;

/**
 * The JSON in a business message's ext: custMsgTag names the kind of business message.
 */
public class CustomExtVO {
    private String custMsgTag;

    public String getCustMsgTag() {
        return custMsgTag;
    }
}
