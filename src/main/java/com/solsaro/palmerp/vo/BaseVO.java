package com.solsaro.palmerp.vo;

/**
 * The reply frame that every qzcapi answer shares: a Status code ("1" for success) and a Message
 * for the user. The VOs that carry a payload extend it and add their own Content.
 */
public class BaseVO {

    private String Status;
    private String Message;

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
