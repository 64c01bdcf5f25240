/*
 * Wraps one public text string, set through the single constructor.
 */
package com.solsaro.palmerp.bus.event;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
