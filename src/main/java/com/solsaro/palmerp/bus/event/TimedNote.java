/*
 * Holds a title, content and long timestamp; the constructor takes the timestamp first, then title
 * and content.
 */
package com.solsaro.palmerp.bus.event;

public class TimedNote {
    public String title;
    public String content;
    public long timestamp;

    public TimedNote(long timestamp, String title, String content) {
        this.timestamp = timestamp;
        this.title = title;
        this.content = content;
    }
}
