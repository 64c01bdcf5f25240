/*
 * Marks a spot on an image: the given rectangle corners are divided by q to map them into the
 * bitmap's scale, and a filled circle is drawn at the rectangle's center on a mutable ARGB_8888
 * copy, so the input bitmap stays unchanged. The fill paint is built once and shared by every
 * call.
 */
package com.solsaro.palmerp.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.solsaro.epcmobile.http.HttpLogger;

public class CircleMarkerHelper {
    private static Paint circlePaint;

    static {
        circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor("#cc4d4dff"));
        circlePaint.setStyle(Paint.Style.FILL);//设置填满
    }
    /**
     * 给图片绘制中间突出区域
     *
     * @param bm  原图
     * @param sx1 x1
     * @param sx2 x2
     * @param sy1 y1
     * @param sy2 y2
     * @param q   放大倍数
     * @return 返回画好的图片
     */
    public static Bitmap drawCenterMarker(Bitmap bm, float sx1, float sx2, float sy1, float sy2, int q) {
        HttpLogger.log(sx1 + " " + sx2 + " " + sy1 + " " + sy2 + "    " + q);
        // q is an int but the division is float: sx1 200, sx2 400 and q 2 give 100 and 200, so the
        // circle is centered at x 150.
        float x1 = sx1 / q;
        float x2 = sx2 / q;
        float y1 = sy1 / q;
        float y2 = sy2 / q;
        HttpLogger.log(x1 + " " + x2 + " " + y1 + " " + y2);
        Bitmap copybBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        Canvas cv = new Canvas(copybBitmap);
        cv.drawBitmap(copybBitmap, 0, 0, null); // 在 0，0坐标开始画入图片
        //绘制圆形
        int param = 30;
        int width = copybBitmap.getWidth() > copybBitmap.getHeight() ? copybBitmap.getWidth() : copybBitmap.getHeight();
        // The longer side decides the radius, stepped by integer division: 2500 gives 2500/1000 =
        // 2, radius 60; 2000 or less keeps 30.
        if (width > 2000) {
            // 如果宽大于2000 按宽度放大半径
            param = width / 1000 * 30;
        }
        HttpLogger.log("getWidth:" + copybBitmap.getWidth() + "--" + copybBitmap.getHeight());
        cv.drawCircle((x1 + x2) / 2, (y1 + y2) / 2, param, circlePaint);
        return copybBitmap;
    }
}
