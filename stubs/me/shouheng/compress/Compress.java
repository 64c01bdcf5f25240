// Stand-in written for this app: a small replacement of the Compressor image compression library (me.shouheng.compress; not served by any registry).
package me.shouheng.compress;

import android.content.Context;

import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.compress.Compressor;

import java.io.File;

/** One image to compress: its file, the JPEG quality, the listener, and the strategy that does it. */
public class Compress {
    private final Context context;
    private final File srcFile;
    private int quality = 75;
    private String targetDir;
    private CompressListener compressListener;

    private Compress(Context context, File srcFile) {
        this.context = context;
        this.srcFile = srcFile;
    }

    public static Compress with(Context context, File file) {
        return new Compress(context, file);
    }

    /** 0 to 100. */
    public Compress setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compress setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Compress setCompressListener(CompressListener compressListener) {
        this.compressListener = compressListener;
        return this;
    }

    /** Hands the settings to the strategy, which takes its own settings and then launches. */
    public Compressor strategy(Compressor compressor) {
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        compressor.setUp(srcFile, dir, quality, compressListener);
        return compressor;
    }
}
