/*
 * Checks how scanned and typed codes are sorted and parsed, using fixed sample codes in
 * QrCodeUtil, SiloPositionScanParser, RegexUtil and PackageBoxScanParser. The last test is a round
 * trip: LabelSoundHelper prints a box label into a LabelCommand, the QR text is pulled back out of
 * the command bytes, and it is handed to the box parser. That test fails if the label's QR content
 * and the parser's format drift apart.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gprinter.command.LabelCommand;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** How scanned and typed codes are told apart: trace codes, shop links, relation strings, position and box codes, ID numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanCodeRulesTest {

    @Test
    public void traceCodeIsRecognisedAndItsSuffixTaken() {
        // In this sample, "APL/" is followed by eight digits and then AB123456, and the expected
        // suffix is everything after those eight digits.
        assertTrue(QrCodeUtil.isAplCode("APL/12345678AB123456"));
        assertEquals("AB123456", QrCodeUtil.extractAplSuffix("APL/12345678AB123456"));
        // The same code with lowercase letters is refused, so the check is case-sensitive.
        assertFalse(QrCodeUtil.isAplCode("APL/12345678ab123456"));
        // A code too short to hold a suffix gives an empty string, not null.
        assertEquals("", QrCodeUtil.extractAplSuffix("APL/1234"));
    }

    @Test
    public void shopLinkWithoutItsPrefixIsARelationString() {
        // The link is built from the prefix constant, so the test follows any change to that
        // constant.
        String link = QrCodeUtil.SHOP_URL_PREFIX + "mch=12&bp=3456";
        assertTrue(QrCodeUtil.isShopUrl(link));
        // the screens strip the prefix and store what is left as the relation code
        assertTrue(QrCodeUtil.isMchParamString(link.replace(QrCodeUtil.SHOP_URL_PREFIX, "")));
        // A bp key with an empty value does not count as a relation string.
        assertFalse(QrCodeUtil.isMchParamString("mch=12&bp="));
        assertFalse(QrCodeUtil.isShopUrl(""));
    }

    @Test
    public void positionCodeGivesWarehouseAndPosition() {
        // A code that starts with SCD1 and carries the wi, wn, pi and pn fields parses into a
        // result of type WP, with each field kept as a string.
        KufangSiloPositionScanResultVO r =
                SiloPositionScanParser.parseSiloPositionScan("SCD1&wi=12&wn=Main&pi=34&pn=A-01");
        assertEquals("WP", r.getQT());
        assertEquals("12", r.getWI());
        assertEquals("Main", r.getWN());
        assertEquals("34", r.getPI());
        assertEquals("A-01", r.getPN());
        // A box code holding only pi and bn is not a position code and gives null, so callers must
        // check for null before reading fields.
        assertNull(SiloPositionScanParser.parseSiloPositionScan("pi=123457564&bn=32"));
    }

    @Test
    public void customerIdNumberTakesLettersAndDigitsOnly() {
        // the customer form checks an entered ID number this way
        assertTrue(RegexUtil.matchesRegex("91350200MA2Y", "^[0-9a-zA-Z]*$"));
        // A hyphen is outside the letters-and-digits class, so the whole value fails.
        assertFalse(RegexUtil.matchesRegex("9135-0200", "^[0-9a-zA-Z]*$"));
        // An empty string fails even against .*, a pattern that matches any text, so empty input
        // is refused whatever the pattern.
        assertFalse(RegexUtil.matchesRegex("", ".*"));
    }

    @Test
    public void printedBoxLabelScansBackToItsPackageAndBox() {
        LabelCommand label = new LabelCommand();
        LabelSoundHelper.printBoxLabel(label, "88120", "3");
        // getCommand gives the label's commands as a list of bytes, which are copied into an array
        // so they can be decoded as text.
        byte[] bytes = new byte[label.getCommand().size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = label.getCommand().get(i);
        }
        // The bytes are decoded as GB18030, and the regex takes the quoted last argument of the
        // first QRCODE command, which is the text encoded in the printed QR code.
        Matcher qr = Pattern.compile("QRCODE [^\\n]*,\"([^\"]*)\"").matcher(new String(bytes, Charset.forName("GB18030")));
        assertTrue(qr.find());
        // The QR text must parse back to the package id 88120 and box number 3 that were given to
        // printBoxLabel.
        KufangPackageBoxScanResultVO box = PackageBoxScanParser.parseBoxScanResult(qr.group(1));
        assertEquals("88120", box.getPi());
        assertEquals("3", box.getBn());
    }
}
