/*
 * Plays short voice prompts through one shared MediaPlayer, formats date strings for queries and
 * labels, sets up a scanner, and appends part and box label commands to a LabelCommand. The two
 * part-label methods first set density and size. They then ask findConfig for a layout, taken from
 * the stored setting or from the embedded default. Each layout entry whose display flag is set
 * becomes one text or QR command at that entry's X and Y. The print methods only append commands
 * to the LabelCommand they are given; nothing here sends the commands anywhere.
 */
package com.solsaro.palmerp.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.vo.BlueToothConfig;
import com.google.gson.Gson;

import com.gprinter.command.LabelCommand;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, so callers use the class directly and never hold an instance.
 */
public class LabelSoundHelper {

    /**
     * Every play method shares this field and overwrites it on each call, so it only ever refers
     * to the player created most recently.
     */
    public static MediaPlayer player;

    // Label layout for type 0 ("Config70") or type 1 ("Config50"); falls back to the built-in default
    private static BlueToothConfig findConfig(int type){
        // The stored setting is a JSON list of layouts. When it is null or empty, the embedded
        // default is used instead.
        String string = LoginUtil.getBlueToothConfig();
        if (!TextUtils.isEmpty(string)){
            // The token class supplies the generic List type that Gson needs to build
            // BlueToothConfig elements.
            List<BlueToothConfig> list = new Gson().fromJson(string, new BlueToothConfigListToken().getType());
            // A stored list that parses to no entries is treated the same as no stored setting.
            if (list.size() == 0) {
                return loadDefaultConfig(type);
            }
            // If the stored list has entries but none has the wanted name, or type is neither 0
            // nor 1, the method returns this blank object and not the default.
            BlueToothConfig blueToothConfig = new BlueToothConfig();
            // A linear scan takes the first entry with the matching name. Later duplicates with
            // the same name are ignored.
            for (int i = 0; i < list.size(); i++) {
                if (type == 0) {
                    if (TextUtils.equals(list.get(i).getConfigName(), "Config70")) {
                        blueToothConfig = list.get(i);
                        break;
                    }
                } else if (type == 1) {
                    if (TextUtils.equals(list.get(i).getConfigName(), "Config50")) {
                        blueToothConfig = list.get(i);
                        break;
                    }
                }
            }

            return blueToothConfig;
        }
        return loadDefaultConfig(type);
    }

    /**
     * Subtracting one day through Calendar carries across month and year borders. The first of a
     * month gives the last day of the month before, formatted as yyyy-MM-dd in the default zone.
     */
    public static String getYesterday(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date y =calendar.getTime();
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(y);
    }

    /**
     * All the play methods below follow one pattern and differ only in the raw sound resource.
     */
    public static void playScanFailSound(Context context) {
        try {
            // MediaPlayer.create returns an already prepared player, or null if the resource
            // cannot be loaded.
            player = MediaPlayer.create(context, R.raw.saoma_fail);

            // This test looks at the player that was just created, not at any earlier one. The
            // stop, release and create steps run only if that new player already reports that it
            // is playing.
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.saoma_fail);
            }
            // The listener is set before start, so completion is reported for this playback. If
            // create returned null, this call throws NullPointerException, the catch swallows it,
            // and no sound plays.
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on PalmErpApplication.wxApi being set up before this is called; the check is
     * delegated to that API object.
     */
    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    /**
     * Same create, check, listen and start sequence as the scan prompts, using the package box
     * success sound.
     */
    public static void playPackageBoxSucSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_package_box_suc);
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_package_box_suc);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package box failure prompt. Any exception is printed and never passed on to the caller.
     */
    public static void playPackageBoxFailSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_package_box_fail);

            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_package_box_fail);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Input order prompt. Each call replaces the shared player with a new instance.
     */
    public static void playInputOrderSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_input_order);
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_input_order);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Select prompt. It follows the same pattern.
     */
    public static void playSelectPleaseSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_select_please);
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_select_please);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order selection failure prompt.
     */
    public static void playSelectOrderFailSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_select_order_fail);
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_select_order_fail);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package failure prompt.
     */
    public static void playPackageFailSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_package_fail);

            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_package_fail);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scan success prompt. It pairs with playScanFailSound, which uses a different resource.
     */
    public static void playScanSucSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.saoma_suc);

            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.saoma_suc);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check success prompt.
     */
    public static void playCheckSucSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_check_suc);
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_check_suc);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check failure prompt.
     */
    public static void playCheckFailSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_check_fail);

            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_check_fail);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeat prompt, the last of the voice helpers.
     */
    public static void playRepeatSound(Context context) {
        try {
            player = MediaPlayer.create(context, R.raw.voice_repeat);

            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(context, R.raw.voice_repeat);
            }
            player.setOnCompletionListener(new MediaReleaseListener());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any date in a month maps to the first day of that month at 00:00:00.000, in the default
     * calendar and zone. The string is logged before it is returned.
     */
    public static String getMonthStartTime(Date date) {
        Long last = date.getTime();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Day and time fields are set separately, so the year and month of the input date stay the
        // same.
        c.set(Calendar.DAY_OF_MONTH,1);
        c.set(Calendar.HOUR_OF_DAY,0);
        c.set(Calendar.MINUTE,0);
        c.set(Calendar.SECOND,0);
        c.set(Calendar.MILLISECOND,0);
        date = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(date);
        // Logs the computed start string through HttpLogger.
        HttpLogger.logInfo(str);
        return str;
    }

    /**
     * getActualMaximum takes month length and leap years into account, so the day becomes 28, 29,
     * 30 or 31 as needed. The time becomes 23:59:59.
     */
    public static String getMonthEndTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH,c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY,23);
        c.set(Calendar.MINUTE,59);
        c.set(Calendar.SECOND,59);
        // The 999 milliseconds do not appear in the output, because the pattern stops at seconds.
        c.set(Calendar.MILLISECOND,999);
        date = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(date);
        return str;
    }

    /**
     * Current date as yyyy-MM-dd in the default zone. A new formatter is made on each call because
     * SimpleDateFormat instances are not thread-safe.
     */
    public static String getToday(){
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    /**
     * Midnight at the start of the current day, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTodayStartTime(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(date);
        return str;
    }

    /**
     * The last second of the current day, 23:59:59. Together with getTodayStartTime it gives an
     * inclusive range for the whole day.
     */
    public static String getTodayEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,23);
        calendar.set(Calendar.MINUTE,59);
        calendar.set(Calendar.SECOND,59);
        calendar.set(Calendar.MILLISECOND,999);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(date);
        return str;
    }

    /**
     * Builds the wider 70 by 30 label from layout type 0 ("Config70"). Unlike printPartLabel, it
     * passes partName, partCode, brandName and position to addText as given, and substitutes an
     * empty string only for a null spec. The loop looks at each layout entry once, so every code
     * matched below prints once for each entry that carries it.
     */
    public static void printPartLabelWide(LabelCommand tsc, String partCode, String partName, String spec, String brandName, String qty, String remark, String position, int qpId, String originCode, int countNum, long mchPid) {
        // Density and size must be added before any text or QR command, so that those commands
        // apply to a label that is already set up.
        tsc.addDensity(LabelCommand.DENSITY.DNESITY7);
        tsc.addSize(70, 30);
        BlueToothConfig blueToothConfig = findConfig(0);

        // These parts are declared outside the loop. An InStorageTime entry whose remark equals
        // "日期" prints whatever they already hold, which is empty unless an earlier InStorageTime
        // entry filled them.
        String yearStr = "";
        String monStr = "";
        String dayStr = "";
        for (int i = 0; i < blueToothConfig.getConfigValue().size(); i++) {
            // Each entry is tested against every code, and an entry whose isIsDisplay is false is
            // skipped for all of them.
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "PartAiase") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, partName);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "PartNumber") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, partCode);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "OENumber") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                // A null or empty originCode prints nothing for this entry.
                if (!TextUtils.isEmpty(originCode)) {
                    // Only the first 16 characters fit. A 20-character code prints characters 0 to
                    // 15, and a code of 15 characters or fewer prints whole.
                    if (originCode.length() < 16) {
                        tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, originCode);
                    } else {
                        tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, originCode.substring(0, 16));
                    }
                }
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Spec") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, spec != null ? spec : "");
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Brand") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, brandName);
            }

            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "InStorageTime") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                // The remark is expected to start with a yyyy-MM-dd date, so that indexes 2 to 10
                // line up. A shorter non-empty remark makes substring throw
                // StringIndexOutOfBoundsException.
                String today = remark;
                if (TextUtils.isEmpty(remark)) {
                    // With no remark, the current time is formatted in a layout where year, month
                    // and day sit at the same offsets as in a yyyy-MM-dd remark.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    today = sdf.format(new Date(System.currentTimeMillis()));
                    // Index 2 to 4 is the two-digit year, 5 to 7 is the month, and 8 to 10 is the
                    // day.
                    yearStr = today.substring(2, 4);
                    monStr = today.substring(5, 7);
                    dayStr = today.substring(8, 10);
                } else if (today != null && !today.equals("日期")) {
                    yearStr = today.substring(2, 4);
                    monStr = today.substring(5, 7);
                    dayStr = today.substring(8, 10);
                }

                // The printed order is month, day, year, so a date of yyyy-MM-dd prints as MMddyy
                // with no separators.
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, monStr + dayStr + yearStr);
            }

            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Position") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, position);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "BoxQuantity") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                // countNum is printed after a fixed Chinese prefix. A count of zero prints as 0.
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "包装数：" + countNum);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "QRCode") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                // The QR payload joins mchPid and qpId into one query string. Error correction is
                // level L and the cell width is 6.
                tsc.addQRCode(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, "http://labels.example/?mch=" + mchPid + "&bp=" + String.valueOf(qpId));
            }

            // Rotated copies of the fields
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "PartAiase1") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                // The codes ending in 1 print the same values rotated by 90 degrees. Only this
                // wide layout handles them.
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_90, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, partName);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "PartNumber1") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_90, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, partCode);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Spec1") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_90, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, spec != null ? spec : "");
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Brand1") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_90, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, brandName);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Position1") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_90, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, position);
            }
        }
    }

    /**
     * Builds the narrower 50 by 30 label from layout type 1 ("Config50"). Name, code and brand are
     * replaced by an empty string when null, but position is passed as given. Any entry codes
     * ending in 1 are ignored here.
     */
    public static void printPartLabel(LabelCommand tsc, String partCode, String partName, String spec, String brandName, String qty, String remark, String position, int qpId, String originCode, int countNum, long mchPid) {
        tsc.addDensity(LabelCommand.DENSITY.DNESITY7);
        tsc.addSize(50, 30);
        BlueToothConfig blueToothConfig = findConfig(1);
        String yearStr = "";
        String monStr = "";
        String dayStr = "";
        // The loop and the date parts behave as in printPartLabelWide. The date parts are shared
        // across iterations, so the "日期" remark case prints whatever they already hold.
        for (int i = 0; i < blueToothConfig.getConfigValue().size(); i++) {
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "PartAiase") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, partName != null ? partName : "");
            }

            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "PartNumber") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, partCode != null ? partCode : "");
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "OENumber") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                // The null guard inside the shorter branch never changes the result, because
                // isEmpty has already excluded null.
                if (!TextUtils.isEmpty(originCode)) {
                    if (originCode.length() < 16) {
                        tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, originCode != null ? originCode : "");
                    } else {
                        tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, originCode.substring(0, 16));
                    }
                }
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Spec") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, spec != null ? spec : "");
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Brand") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, brandName != null ? brandName : "");
            }
            // The date rule matches the wide label: a remark must begin with yyyy-MM-dd, an empty
            // remark means now, and the output is month, day, two-digit year.
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "InStorageTime") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                String today = remark;
                if (TextUtils.isEmpty(remark)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    today = sdf.format(new Date(System.currentTimeMillis()));
                    yearStr = today.substring(2, 4);
                    monStr = today.substring(5, 7);
                    dayStr = today.substring(8, 10);
                } else if (today != null && !today.equals("日期")) {
                    yearStr = today.substring(2, 4);
                    monStr = today.substring(5, 7);
                    dayStr = today.substring(8, 10);
                }
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, monStr + dayStr + yearStr);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "Position") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, position);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "BoxQuantity") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                tsc.addText(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "包装数：" + countNum);
            }
            if (TextUtils.equals(blueToothConfig.getConfigValue().get(i).getCode(), "QRCode") && blueToothConfig.getConfigValue().get(i).isIsDisplay()) {
                // The QR content has the same form as on the wide label, so both sizes encode the
                // same data for one part.
                tsc.addQRCode(blueToothConfig.getConfigValue().get(i).getX(), blueToothConfig.getConfigValue().get(i).getY(), LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, "http://labels.example/?mch=" + mchPid + "&bp=" + String.valueOf(qpId));
            }
        }
    }

    /**
     * Box label on a 50 by 30 size. The QR payload combines weChatCode and packBox, and the box
     * number is printed below it at double font size.
     */
    public static void printBoxLabel(LabelCommand tsc, String weChatCode, String packBox) {
        tsc.addDensity(LabelCommand.DENSITY.DNESITY7);
        tsc.addSize(50, 30);
        // The QR code and the text have fixed positions here, because box labels do not use the
        // configurable layout.
        tsc.addQRCode(120, 20, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, "SCD2&pi=" + weChatCode + "&bn=" + packBox);
        tsc.addText(130, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, packBox + " 号箱");
    }


    /**
     * Same content as printBoxLabel but on a 70 by 30 size. Both elements move 100 dots to the
     * right, to (220, 20) and (230, 190).
     */
    public static void printSmallBoxLabel(LabelCommand tsc, String weChatCode, String packBox) {
        tsc.addDensity(LabelCommand.DENSITY.DNESITY7);
        tsc.addSize(70, 30);
        tsc.addQRCode(220, 20, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, "SCD2&pi=" + weChatCode + "&bn=" + packBox);
        tsc.addText(230, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, packBox + " 号箱");
    }

    // Monday and Sunday of the current week
    public static Map<String, String> getWeekDateRange() {
        // The map keys are startTime for Monday and stopTime for Sunday, both formatted as
        // yyyy-MM-dd.
        Map<String, String> result = new HashMap<>();

        Calendar cal = Calendar.getInstance();
        // The zone only affects which weekday is read. The formatter below still uses the default
        // zone.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // DAY_OF_WEEK runs from Sunday as 1 and Monday as 2 up to Saturday as 7.
        int day = cal.get(Calendar.DAY_OF_WEEK);
        // Sunday closes the Monday-based week
        if (day == Calendar.SUNDAY) {
            // Turning Sunday into 8 makes it the seventh day after Monday. So on a Sunday, Monday
            // lies 6 days back and Sunday is today.
            day = 8;
        }
        long currentDate = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Monday is (day - 2) whole days back. On a Wednesday, day is 4, so Monday is 2 days back
        // and Sunday is 8 - 4 = 4 days ahead. The largest offset, 6 days in milliseconds, is
        // 518,400,000, which still fits in int arithmetic.
        String monday = sdf.format(new Date(currentDate - (day - 2) * 24 * 60 * 60 * 1000));
        // (7 - day + 1) is the number of days until Sunday. It is 0 when day is 8.
        String sunday = sdf.format(new Date(currentDate + (7 - day + 1) * 24 * 60 * 60 * 1000));
        result.put("startTime", monday);
        result.put("stopTime", sunday);
        return result;
    }

    public static boolean containsChinese(String s) {
        // The range U+4E00 to U+9FA5 covers common CJK unified ideographs, so other scripts and
        // full-width punctuation do not count. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher ma = pattern.matcher(s);
        // find succeeds on the first matching character anywhere in the string. A null string
        // throws NullPointerException from matcher.
        if (ma.find()) {
            return true;
        }
        return false;
    }

    /**
     * Opens the scanner first, then applies a fixed set of settings in order: output mode 1,
     * success and failure beeps, vibration, a timeout of 5, continuous scan off, an interval of
     * 1000, the light on, empty prefix and suffix, no trimming, key value 1, and error broadcasts.
     * The interface's own code defines what each value means.
     */
    public static void configureScanner(ScannerInterface scanner) {
        scanner.open();
        scanner.setOutputMode(1);
        scanner.enablePlayBeep(true);
        scanner.enableFailurePlayBeep(true);
        scanner.enablePlayVibrate(true);
        scanner.timeOutSet(5);
        scanner.continceScan(false);
        scanner.intervalSet(1000);
        scanner.lightSet(true);
        scanner.addPrefix("");
        scanner.addSuffix("");
        scanner.interceptTrimleft(0);
        scanner.interceptTrimright(0);
        scanner.enableAddKeyValue(1);
        scanner.SetErrorBroadCast(true);
    }

    /**
     * Built-in layouts used when no stored setting is usable. The selection rules match
     * findConfig, so type 0 wants "Config70" and type 1 wants "Config50".
     */
    private static BlueToothConfig loadDefaultConfig(int type) {
        // The embedded list holds a Config50 layout with nine fields. It also holds a Config70
        // layout with those nine fields plus five rotated copies, whose X values run from 478 to
        // 557.
        String configString = "[{\"ConfigName\":\"Config50\",\"ConfigValue\":[{\"Name\":\"配件名称\",\"Code\":\"PartAiase\",\"X\":20,\"Y\":20,\"IsDisplay\":true},{\"Name\":\"配件编码\",\"Code\":\"PartNumber\",\"X\":20,\"Y\":47,\"IsDisplay\":true},{\"Name\":\"OE码\",\"Code\":\"OENumber\",\"X\":20,\"Y\":72,\"IsDisplay\":true},{\"Name\":\"适用车型\",\"Code\":\"Spec\",\"X\":20,\"Y\":99,\"IsDisplay\":true},{\"Name\":\"品牌\",\"Code\":\"Brand\",\"X\":20,\"Y\":126,\"IsDisplay\":true},{\"Name\":\"入库时间\",\"Code\":\"InStorageTime\",\"X\":20,\"Y\":153,\"IsDisplay\":true},{\"Name\":\"仓库仓位\",\"Code\":\"Position\",\"X\":20,\"Y\":180,\"IsDisplay\":true},{\"Name\":\"包装数\",\"Code\":\"BoxQuantity\",\"X\":20,\"Y\":207,\"IsDisplay\":true},{\"Name\":\"二维码\",\"Code\":\"QRCode\",\"X\":220,\"Y\":50,\"IsDisplay\":true}]},{\"ConfigName\":\"Config70\",\"ConfigValue\":[{\"Name\":\"配件名称\",\"Code\":\"PartAiase\",\"X\":32,\"Y\":20,\"IsDisplay\":true},{\"Name\":\"配件编码\",\"Code\":\"PartNumber\",\"X\":32,\"Y\":47,\"IsDisplay\":true},{\"Name\":\"OE码\",\"Code\":\"OENumber\",\"X\":32,\"Y\":74,\"IsDisplay\":true},{\"Name\":\"适用车型\",\"Code\":\"Spec\",\"X\":32,\"Y\":103,\"IsDisplay\":true},{\"Name\":\"品牌\",\"Code\":\"Brand\",\"X\":32,\"Y\":130,\"IsDisplay\":true},{\"Name\":\"入库时间\",\"Code\":\"InStorageTime\",\"X\":32,\"Y\":157,\"IsDisplay\":true},{\"Name\":\"仓库仓位\",\"Code\":\"Position\",\"X\":32,\"Y\":184,\"IsDisplay\":true},{\"Name\":\"包装数\",\"Code\":\"BoxQuantity\",\"X\":32,\"Y\":211,\"IsDisplay\":true},{\"Name\":\"二维码\",\"Code\":\"QRCode\",\"X\":260,\"Y\":45,\"IsDisplay\":true},{\"Name\":\"配件名称1\",\"Code\":\"PartAiase1\",\"X\":535,\"Y\":16,\"IsDisplay\":true},{\"Name\":\"配件编码1\",\"Code\":\"PartNumber1\",\"X\":557,\"Y\":16,\"IsDisplay\":true},{\"Name\":\"适用车型1\",\"Code\":\"Spec1\",\"X\":516,\"Y\":16,\"IsDisplay\":true},{\"Name\":\"品牌1\",\"Code\":\"Brand1\",\"X\":496,\"Y\":16,\"IsDisplay\":true},{\"Name\":\"仓库仓位1\",\"Code\":\"Position1\",\"X\":478,\"Y\":16,\"IsDisplay\":true}]}]";
        // A second token class supplies the same List type for Gson as the one used in findConfig.
        List<BlueToothConfig> list = new Gson().fromJson(configString, new BlueToothConfigListToken().getType());
        // If no entry matches the requested type, this blank instance is returned.
        BlueToothConfig blueToothConfig = new BlueToothConfig();
        for (int i = 0; i < list.size(); i++) {
            if (type == 0) {
                if (TextUtils.equals(list.get(i).getConfigName(), "Config70")) {
                    blueToothConfig = list.get(i);
                    break;
                }
            } else if (type == 1) {
                if (TextUtils.equals(list.get(i).getConfigName(), "Config50")) {
                    blueToothConfig = list.get(i);
                    break;
                }
            }
        }

        return blueToothConfig;
    }

}
