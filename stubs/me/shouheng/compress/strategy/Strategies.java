// Stand-in written for this app: a small replacement of the Compressor image compression library (me.shouheng.compress; not served by any registry).
package me.shouheng.compress.strategy;

import me.shouheng.compress.strategy.compress.Compressor;

/** The compression strategies. */
public final class Strategies {
    private Strategies() {
    }

    /** Scales the image down to a maximum width and height, then writes it as JPEG. */
    public static Compressor compressor() {
        return new Compressor();
    }
}
