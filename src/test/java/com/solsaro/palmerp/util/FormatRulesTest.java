/*
 * Checks display helpers under Robolectric: the span PriceFormatter puts on the decimal part,
 * DisplayUtils' two- and six-decimal text, how SpacedTextBuilder stretches short labels to a set
 * width, and the text and enabled state CaptchaCountDownTimer gives its button. onTick and
 * onFinish are called directly, so no real countdown runs.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** How prices, spaced labels and the captcha countdown are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatRulesTest {

    @Test
    public void priceHasTwoDecimalsDrawnSmaller() {
        SpannableString price = PriceFormatter.formatPriceWithSmallDecimal(12.5);
        assertEquals("12.50", price.toString());
        RelativeSizeSpan[] spans = price.getSpans(0, price.length(), RelativeSizeSpan.class);
        assertEquals(1, spans.length);
        // For "12.50" the span covers indexes 2 to 5, i.e. ".50" with the point, leaving "12" at
        // full size.
        assertEquals(2, price.getSpanStart(spans[0]));
        assertEquals(5, price.getSpanEnd(spans[0]));
        // A delta of 0 demands exactly 0.8 as the relative size of the decimal part.
        assertEquals(0.8f, spans[0].getSizeChange(), 0f);
    }

    @Test
    public void amountsShowTwoDecimalsOrUpToSixWithoutTrailingZeros() {
        assertEquals("3.00", DisplayUtils.formatTwoDecimals(3));
        // Rounded to six places, 1.2300004 becomes 1.230000, and the trailing zeros are then cut,
        // leaving "1.23".
        assertEquals("1.23", DisplayUtils.formatSixDecimals(1.2300004));
        assertEquals("3", DisplayUtils.formatSixDecimals(3));
        // Without a decimal point the zeros are part of the integer and stay, so "100" is not cut
        // to "1".
        assertEquals("100", DisplayUtils.trimTrailingZeros("100"));
    }

    @Test
    public void shortLabelIsSpreadOverTheWidth() {
        SpannableStringBuilder spaced = SpacedTextBuilder.buildSpacedText("品牌", 4);
        // Two characters at width 4 get one ideographic space between them, and the ScaleXSpan of
        // 2 widens that gap to the two missing character widths.
        assertEquals("品\u3000牌", spaced.toString());
        ScaleXSpan[] gaps = spaced.getSpans(0, spaced.length(), ScaleXSpan.class);
        assertEquals(1, gaps.length);
        assertEquals(2f, gaps[0].getScaleX(), 0f);
        // Text already at the target length comes back unchanged, and empty text stays empty.
        assertEquals("配件名称", SpacedTextBuilder.buildSpacedText("配件名称", 4).toString());
        assertEquals("", SpacedTextBuilder.buildSpacedText("", 5).toString());
    }

    @Test
    public void captchaButtonCountsDownDisabledThenComesBack() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        CaptchaCountDownTimer timer = new CaptchaCountDownTimer(button, 60000, 1000);
        // 5999 ms left shows as "05": the time is cut down to whole seconds, not rounded up, and
        // padded to two digits.
        timer.onTick(5999);
        assertEquals("05S重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
        // onFinish puts back the starting label and enables the button again.
        timer.onFinish();
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
