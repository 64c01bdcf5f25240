package com.solsaro.palmerp.ui.chat.model;

/**
 * A common phrase (常用语) offered for quick replies.
 */
public class ChangyongyuModel {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
