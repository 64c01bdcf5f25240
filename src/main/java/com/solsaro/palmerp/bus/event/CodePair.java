/*
 * Pairs an int code with either a count or a label; each constructor leaves the other field at
 * zero or null.
 */
package com.solsaro.palmerp.bus.event;

public class CodePair {
    public int code;
    public String label;
    public int count;

    public CodePair(int code, int count) {
        this.code = code;
        this.count = count;
    }

    public CodePair(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
