/*
 * Wraps one public title string, set through the single constructor.
 */
package com.solsaro.palmerp.bus.event;

public class TitleHolder {
    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }
}
