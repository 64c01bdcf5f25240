/*
 * Checks EncodeUtils and Md5Util on fixed inputs. Packed text must start with the gzip signature
 * in Base64 and unpack to the same string, while empty input, null and non-gzip Base64 give null.
 * A temp file's bytes must come back whole through Android's Base64 decoder, with null once the
 * file is gone.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The gzip+Base64 packing of request/response text, file encoding for uploads, and the password hash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncodeRulesTest {

    @Test
    public void gzipBase64PackingRoundTripsChineseText() {
        // Non-ASCII characters make the round trip also check that packing and unpacking use the
        // same character encoding.
        String text = "{\"PartName\":\"刹车片\",\"Amount\":5}";
        String packed = EncodeUtils.compressToBase64(text);
        // gzip's magic bytes 1f 8b 08 read "H4sI" in Base64, which is what the other side unpacks
        assertTrue(packed.startsWith("H4sI"));
        assertEquals(text, EncodeUtils.decompressFromBase64(packed));
    }

    @Test
    public void emptyOrUnpackableTextGivesNull() {
        assertNull(EncodeUtils.compressToBase64(""));
        assertNull(EncodeUtils.decompressFromBase64(null));
        // Valid Base64 whose bytes lack the gzip header, so only the unpacking step can fail.
        String notGzip = Base64.encodeToString("plain".getBytes(), Base64.DEFAULT);
        assertNull(EncodeUtils.decompressFromBase64(notGzip));
    }

    @Test
    public void fileIsEncodedWholeAndAMissingFileGivesNull() throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            // The (byte) cast wraps every 256 values, so every byte value, negatives included,
            // appears in the file.
            bytes[i] = (byte) i;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        assertArrayEquals(bytes, Base64.decode(EncodeUtils.encodeFileToBase64(file), Base64.DEFAULT));
        file.delete();
        // The File still names the path, but reading it now fails, and encodeFileToBase64 reports
        // that as null.
        assertNull(EncodeUtils.encodeFileToBase64(file));
    }

    @Test
    public void md5IsThirtyTwoLowerHexDigitsWithZeroPadding() {
        // MD5("abc") has the byte 0x01, which must print as "01"
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
        // Empty input yields an empty string, not the MD5 of zero bytes.
        assertEquals("", Md5Util.md5(""));
    }
}
