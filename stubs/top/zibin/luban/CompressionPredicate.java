// Stand-in written for this app: a small replacement of the Luban image compression library (top.zibin.luban; not served by any registry).
package top.zibin.luban;

/** Says whether the image at a path is to be compressed; one that is not is passed through as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
