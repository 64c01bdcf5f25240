/*
 * Holds app-wide static values: tab indexes, flags, shared search models, code strings, a price
 * format and page sizes. No field is final, so each one is global state that any code can
 * reassign. Values set at runtime last only as long as the process. Code that reads the object
 * fields must allow for null until something has assigned them.
 */
package com.solsaro.palmerp.constant;

import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.vo.VinFacMapListVO;

import java.text.DecimalFormat;
import java.util.List;

public class CommonConstants {

    /**
     * Each tab index starts at -1, outside any valid index, so a reader can tell that no tab has
     * been stored yet.
     */
    public static int tabIndexA = -1;
    public static int tabIndexB = -1;
    public static int tabIndexC = -1;
    public static int tabIndexD = -1;
    public static int tabIndexE = -1;
    public static int tabIndexF = -1;
    public static int tabIndexG = -1;
    public static boolean flagH = false;

    public static String POSITION_KEY = "Position";
    public static String DATE_KEY = "Date";

    /**
     * Null until code assigns a list; readers must check before iterating.
     */
    public static List<VinFacMapListVO.ContentBean> vinFacContentBeans = null;

    /**
     * These are plain Strings, so compare them with equals rather than == against ids parsed from
     * data.
     */
    public static String CODE_D124001 = "D124001";
    public static String CODE_D124002 = "D124002";
    public static String CODE_D124003 = "D124003";
    public static String CODE_D124004 = "D124004";
    public static String CODE_D124005 = "D124005";
    public static String CODE_D124006 = "D124006";

    public static String PLATFORM_ANDROID = "ANDROID";

    public static boolean hasNewVersion = false;

    public static boolean isLoggingIn = false;

    public static SearchGetCarModel carSearchModelT;
    public static SearchGetCarModel carSearchModelU;
    public static SearchGetCarModel carSearchModelW;
    public static SearchGetCarModel carSearchModelX;
    public static ImageGroupEvent selectPartImgEvent;
    public static ImageGroupEvent modelZ;

    /**
     * Always gives two decimals and at least one integer digit, e.g. 5 becomes 5.00 and 0.5
     * becomes 0.50.
     */
    public static DecimalFormat priceFormat = new DecimalFormat("#0.00");

    public static int searchType = 0;

    public static long loginStartTime = 0;

    public static String CODE_D132001 = "D132001";

    public static String CODE_D132003 = "D132003";
    public static String CODE_D132004 = "D132004";
    public static String CODE_D132005 = "D132005";
    public static String CODE_D132006 = "D132006";
    public static String CODE_D132007 = "D132007";
    public static String CODE_D132008 = "D132008";
    public static String CODE_D132009 = "D132009";
    public static String CODE_D132010 = "D132010";

    public static String CODE_D0121001 = "D0121001";
    public static String CODE_D0121002 = "D0121002";

    public static int PAGE_SIZE_32 = 32;
    public static int PAGE_SIZE_512 = 512;
}
