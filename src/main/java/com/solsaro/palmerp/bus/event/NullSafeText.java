/*
 * Wraps a private string; getText returns an empty string in place of null.
 */
package com.solsaro.palmerp.bus.event;

public class NullSafeText {

    private String text;
    public NullSafeText(String text) {
        this.text = text;
    }

    public String getText() {
        return text == null ? "" : text;
    }
}
