/*
 * Stores the signed-in user's session data, feature flags, printer choices and cached lists in
 * SharedPrefsUtil under fixed string keys, with a static getter and setter per value. At login,
 * saveUserInfo writes the user fields, and checkIsLogin later decides the login state by reading
 * UserId back. The three logout methods clear the preferences and end the IM session before moving
 * on to the login screen or the logout service. Most methods take their Context from
 * PalmErpApplication's current activity, while others use a Context from the caller; both kinds
 * read and write the same keys.
 */
package com.solsaro.palmerp.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.service.LoginOutService;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.VinHistoryVO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Each getter casts the Object from SharedPrefsUtil.getPref to the type of the default it passes.
 * A key must therefore be written with that same type: UserId is put as an int by saveUserInfo and
 * read back with an (int) cast.
 */
public class LoginUtil {

    /**
     * Any non-zero UserId counts as logged in, and the 0 default covers a key that was never
     * written or has been cleared. saveUserInfo never stores 0, so a stored UserId of 57 returns
     * true.
     */
    public static boolean checkIsLogin(Context context) {
        int userid = (int) SharedPrefsUtil.getPref(context, "UserId", 0);
        HttpLogger.log("userid----" + userid);
        if (userid == 0) {
            return false;
        }
        return true;
    }

    /**
     * Does nothing when no activity is current. Otherwise it clears the preferences first, so
     * values from the old session are not left behind, then logs out of IM with a null argument
     * and starts LoginActivity from the current activity.
     */
    public static void loginOut() {
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            SharedPrefsUtil.clearAllPrefs(PalmErpApplication.getInstance().getCurrentActivity());
            PalmErpApplication.getInstance().logoutIm(null);
            PalmErpApplication.getInstance().getCurrentActivity().startActivity(new Intent(PalmErpApplication.getInstance().getCurrentActivity(), LoginActivity.class));
        }
    }

    /**
     * Follows the same steps as loginOut, but the intent also carries the extra from=loginOut so
     * LoginActivity can tell this entry apart. When no activity is current, it only writes a log
     * line.
     */
    public static void loginOutAuto(){
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            SharedPrefsUtil.clearAllPrefs(PalmErpApplication.getInstance().getCurrentActivity());
            PalmErpApplication.getInstance().logoutIm(null);
            Intent intent = new Intent(PalmErpApplication.getInstance().getCurrentActivity(), LoginActivity.class);
            intent.putExtra("from","loginOut");
            PalmErpApplication.getInstance().getCurrentActivity().startActivity(intent);
        } else {
            HttpLogger.log("PalmErpApplication.getInstance().getCurrActivity() != null-----");
        }
    }

    /**
     * Clears the preferences and logs out of IM like the other logout methods, but it starts
     * LoginOutService rather than an activity, using the current activity as the Context.
     */
    public static void loginOutAutoOver(){
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            SharedPrefsUtil.clearAllPrefs(PalmErpApplication.getInstance().getCurrentActivity());
            PalmErpApplication.getInstance().logoutIm(null);
            Intent intent = new Intent(PalmErpApplication.getInstance().getCurrentActivity(), LoginOutService.class);
            PalmErpApplication.getInstance().getCurrentActivity().startService(intent);
        } else {
            HttpLogger.log("PalmErpApplication.getInstance().getCurrActivity() != null-----");
        }
    }

    /**
     * Only non-empty strings and non-zero ids are written, so a missing field keeps its earlier
     * stored value. For example, if a second login response has no LsToken, the previous LsToken
     * stays unless a logout cleared it first. The vo argument must be non-null once an activity is
     * current, and nothing is saved when no activity is current.
     */
    public static void saveUserInfo(LoginInfoVO.ContentBean vo, String phone, String passWord) {
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            if (!TextUtils.isEmpty(vo.getToken())) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "Token", vo.getToken());
            }
            if (vo.getUserId() != 0) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserId", vo.getUserId());
            }
            if (!TextUtils.isEmpty(vo.getUserName())) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserName", vo.getUserName());
            }
            if (!TextUtils.isEmpty(vo.getUserRole())) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserRole", vo.getUserRole());
            }
            if (!TextUtils.isEmpty(vo.getIdentifierCode())) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "IdentifierCode", vo.getIdentifierCode());
            }
            // The phone and password come from the caller rather than from vo, so they are stored
            // only when the caller passes non-empty values.
            if (!TextUtils.isEmpty(phone)) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "phone", phone);
            }
            if (!TextUtils.isEmpty(passWord)) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "password", passWord);
            }
            if (!TextUtils.isEmpty(vo.getMchName())) {
                // The merchant name is stored under the key MchNameLogin, not MchName.
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "MchNameLogin", vo.getMchName());
            }
            if (vo.getMchId() != 0) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "MchId", vo.getMchId());
            }
            if (!TextUtils.isEmpty(vo.getUserRoleName())) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserRoleName", vo.getUserRoleName());
            }
            if (!TextUtils.isEmpty(vo.getUserDepartmentName())) {
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserDepartmentName", vo.getUserDepartmentName());
            }
            if (!TextUtils.isEmpty(vo.getLsToken())){
                SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "LsToken", vo.getLsToken());
            }
        }
    }

    /**
     * Returns an empty string both when no activity is current and when no token is stored, so
     * callers cannot tell these two cases apart.
     */
    public static String getToken() {
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "Token", "");
        } else {
            return "";
        }
    }

    public static String getLsToken(){
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "LsToken", "");
        } else {
            return "";
        }
    }

    public static String getPartEditUrl() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "PartEditUrl", "");
    }

    /**
     * An empty or null value is ignored rather than written, so it cannot be used to clear an
     * earlier URL.
     */
    public static void setPartEditUrl(String PartEditUrl) {
        if (!TextUtils.isEmpty(PartEditUrl)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "PartEditUrl", PartEditUrl);
        }
    }

    public static String getEpcUrl() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "EpcUrl", "");
    }

    public static void setEpcUrl(String EpcUrl) {
        if (!TextUtils.isEmpty(EpcUrl)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "EpcUrl", EpcUrl);
        }
    }

    /**
     * Writes to the same Token key that saveUserInfo fills, so this replaces the login token. An
     * empty value leaves the old token unchanged.
     */
    public static void setToken(String Token) {
        if (!TextUtils.isEmpty(Token)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "Token", Token);
        }
    }

    public static void setIMUserSig(String UserSig) {
        if (!TextUtils.isEmpty(UserSig)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserSig", UserSig);
        }
    }

    public static void setIMUserKey(String UserKey) {
        if (!TextUtils.isEmpty(UserKey)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserKey", UserKey);
        }
    }

    public static String getIMUserKey() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserKey", "");
    }

    /**
     * Writes the flag unconditionally, false included. This lets the default of true in
     * getSplashGuide be overridden.
     */
    public static void setSplashGuide(boolean SPLASH_GUIDE) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "SPLASH_GUIDE", SPLASH_GUIDE);
    }

    /**
     * Returns true until setSplashGuide has stored a value.
     */
    public static boolean getSplashGuide() {
        return (boolean) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "SPLASH_GUIDE", true);
    }

    public static int getUserId(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "UserId", 0);
    }

    public static String getUserRoleName(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "UserRoleName", "");
    }

    public static String getUserDepartmentName(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "UserDepartmentName", "");
    }

    public static int getMchId(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "MchId", 0);
    }

    public static String getAdminLoginId() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "AdminLoginId", "");
    }

    /**
     * Unlike the guarded setters, this writes whatever it receives, including an empty string.
     */
    public static void setAdminLoginId(String AdminLoginId) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "AdminLoginId", AdminLoginId);
    }

    public static String getUserName(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "UserName", "");
    }

    public static String getPhone(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "phone", "");
    }

    public static String getPassword(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "password", "");
    }

    public static String getUserRoleType() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "userRoleType", "");
    }

    public static void setUserRoleType(String userRole) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "userRoleType", userRole);
    }

    /**
     * Uses its own selectMchId key, separate from the MchId that saveUserInfo stores, and returns
     * 0 when nothing has been selected.
     */
    public static int getSelectMch(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "selectMchId", 0);
    }

    public static void setSelectMch(int mchId) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "selectMchId", mchId);
    }

    public static int getWareHouseid(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "wareHouseid", 0);
    }

    public static void setWareHouseid(int wareHouseid) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "wareHouseid", wareHouseid);
    }

    /**
     * Returns false until saveIsSaleUrgent stores a value. The cast is to Boolean, so the stored
     * value must be a boolean.
     */
    public static boolean getIsSaleUrgent() {
        return (Boolean) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsSaleUrgent", false);
    }

    public static void saveIsSaleUrgent(boolean is_sale_urgent) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "IsSaleUrgent", is_sale_urgent);
    }

    /**
     * Unlike most flags here, this one defaults to true when it has never been saved.
     */
    public static boolean getIsCanTranfer() {
        return (Boolean) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "isCanTranfer", true);
    }

    public static void saveIsCanTranfer(boolean is_can_tranfer) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "isCanTranfer", is_can_tranfer);
    }

    public static boolean getSpeedySaleIsSale(Context context) {
        return (Boolean) SharedPrefsUtil.getPref(context, "speedySaleIsSale", false);
    }

    public static void setSpeedySaleIsSale(boolean is_sale) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "speedySaleIsSale", is_sale);
    }

    public static boolean getSpeedySaleIsSalegj(Context context) {
        return (Boolean) SharedPrefsUtil.getPref(context, "speedySaleIsSaleGj", false);
    }

    public static void setSpeedySaleIsSalegj(boolean is_sale) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "speedySaleIsSaleGj", is_sale);
    }

    public static boolean getKickUserOffline() {
        return (Boolean) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "isKickUserOffline", false);
    }

    public static void setKickUserOffline(boolean isKickUserOffline) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "isKickUserOffline", isKickUserOffline);
    }

    /**
     * Returns 0 until setOrderPermission stores a value. It shares the int-cast rule, so the value
     * must be stored as an int.
     */
    public static int getOrderPermission(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "orderPermission", 0);
    }

    public static void setOrderPermission(int orderPermission) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "orderPermission", orderPermission);
    }

    public static int getErpOrderPermission(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "erpOrderPermission", 0);
    }

    public static void setErpOrderPermission(int erpOrderPermission) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "erpOrderPermission", erpOrderPermission);
    }


    /**
     * Stores the printer list as a raw JSON string. Empty input is ignored, so the previous list
     * stays in place.
     */
    public static void setOrderPrinter(String orderPrinter) {
        if (!TextUtils.isEmpty(orderPrinter)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "orderPrinterList", orderPrinter);
        }
    }

    /**
     * Parses the stored JSON with a new Gson and the list type from PrinterListTypeToken. It
     * returns null, not an empty list, when nothing is stored, so callers must check for null.
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getOrderPrinter(Context context) {
        String orderPrinter = (String) SharedPrefsUtil.getPref(context, "orderPrinterList", "");
        if (!TextUtils.isEmpty(orderPrinter)) {
            return new Gson().fromJson(orderPrinter, new PrinterListTypeToken().getType());
        }
        return null;
    }

    public static void setTagPrinter(String tagPrinter) {
        if (!TextUtils.isEmpty(tagPrinter)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "tagPrinterList", tagPrinter);
        }
    }

    public static void setXcrTagPrinter(String tagPrinter) {
        if (!TextUtils.isEmpty(tagPrinter)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "xcrTagPrinterList", tagPrinter);
        }
    }

    /**
     * Reads the tagPrinterList key and parses it into the same list type as getOrderPrinter. It
     * returns null when the key holds an empty string.
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getTagPrinter(Context context) {
        String tagPrinter = (String) SharedPrefsUtil.getPref(context, "tagPrinterList", "");
        if (!tagPrinter.equals("")) {
            return new Gson().fromJson(tagPrinter, new PrinterListTypeToken().getType());
        }
        return null;
    }

    /**
     * Reads the separate key xcrTagPrinterList, so this list is independent of the one from
     * getTagPrinter.
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getXcrTagPrinter(Context context) {
        String xcrTagPrinter = (String) SharedPrefsUtil.getPref(context, "xcrTagPrinterList", "");
        if (!xcrTagPrinter.equals("")) {
            return new Gson().fromJson(xcrTagPrinter, new PrinterListTypeToken().getType());
        }
        return null;
    }

    /**
     * Writes only the stored flag, which getPrinterState then checks against the live Bluetooth
     * connection.
     */
    public static void setPrinterState(boolean printerState) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "printerState", printerState);
    }

    /**
     * Returns true only if every check passes: the stored flag is true, the device has a Bluetooth
     * adapter (getDefaultAdapter returns null when it has none), slot 0 of
     * DeviceConnFactoryManager is non-null and connected, and its command set is TSC. For example,
     * a stored flag of true with a connected slot 0 that uses another command set gives false.
     */
    public static boolean getPrinterState(Context context) {
        boolean printerState = (boolean) SharedPrefsUtil.getPref(context, "printerState", false);
        if (printerState) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                return false;
            } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState() && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Stores the MAC address as given and skips empty input, so the last non-empty address is
     * kept.
     */
    public static void setPrinterMac(String printerMac) {
        if (!TextUtils.isEmpty(printerMac)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "printerMac", printerMac);
        }
    }

    public static String getPrinterMac(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "printerMac", "");
    }

    public static void setBarcodePrinter(String barcodePrinter) {
        if (!TextUtils.isEmpty(barcodePrinter)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "barcodePrinterList", barcodePrinter);
        }
    }

    /**
     * Parses barcodePrinterList like the other printer getters and returns null when it is empty.
     */
    public static List<OrderPrinterListBean.ContentBean.PrinterListBean> getBarcodePrinter(Context context) {
        String barcodePrinter = (String) SharedPrefsUtil.getPref(context, "barcodePrinterList", "");
        if (!barcodePrinter.equals("")) {
            return new Gson().fromJson(barcodePrinter, new PrinterListTypeToken().getType());
        }
        return null;
    }

    public static void setPrinterTemplate(String printerTemplate) {
        if (!TextUtils.isEmpty(printerTemplate)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "printerTemplate", printerTemplate);
        }
    }

    public static String getPrinterTemplate(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "printerTemplate", "");
    }

    /**
     * The stored value must be a long, which saveWarehouseSelect provides. The 0L default boxes to
     * a Long so that the (long) cast works.
     */
    public static long getWarehouseSelect() {
        return (long) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "warehouseSelect", 0L);
    }

    public static void saveWarehouseSelect(Context context, long warehouseSelect) {
        SharedPrefsUtil.putPref(context, "warehouseSelect", warehouseSelect);
    }

    /**
     * Builds the key from the name plus the suffix IdentifierCode, so name "sale" reads the key
     * saleIdentifierCode. Returns 0 when no activity is current or the key is unset.
     */
    public static int getUserDepartment(String name) {
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            return (int) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), name + "IdentifierCode", 0);
        } else {
            return 0;
        }
    }

    /**
     * Writes to the same composed key that getUserDepartment reads. Nothing is stored when no
     * activity is current.
     */
    public static void setUserDepartment(String name, int identifierCode) {
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), name + "IdentifierCode", identifierCode);
        }
    }

    public static void setUserDepartmentName(String UserDepartmentName) {
        if (!TextUtils.isEmpty(UserDepartmentName)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "UserDepartmentName", UserDepartmentName);
        }
    }


    /**
     * The default is written as (long) 0 so it boxes to a Long, matching the (long) cast. The
     * method returns 0 when no activity is current.
     */
    public static long getTokenTime() {
        if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
            return (long) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "tokenTime", (long) 0);
        } else {
            return 0;
        }
    }

    /**
     * Logs every value, but stores only values greater than zero, so 0 or a negative time leaves
     * the previous tokenTime in place.
     */
    public static void setTokenTime(long Time) {
        HttpLogger.log("tokenTime------" + Time);
        if (Time > 0) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "tokenTime", Time);
        }
    }

    public static int getSoloPrintTag(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "soloPrintTag", 0);
    }

    public static void setSoloPrintTag(int soloPrintTag) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "soloPrintTag", soloPrintTag);
    }

    public static String getScanSettingData(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "scanSettingData", "");
    }

    public static void saveScanSettingData(Context context,String Data) {
        SharedPrefsUtil.putPref(context, "scanSettingData", Data);
    }

    /**
     * The key is spelled qualityTestingFiter, and getQualityTestingFilter reads that exact
     * spelling, so the two must change together.
     */
    public static void saveQualityTestingFilter(Context context, int mTestQualityTestingFiter) {
        SharedPrefsUtil.putPref(context, "qualityTestingFiter", mTestQualityTestingFiter);
    }

    /**
     * Defaults to -1 when unset, which keeps an unset filter distinct from a stored 0.
     */
    public static int getQualityTestingFilter(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "qualityTestingFiter", -1);
    }
    public static void saveBatchPartSort(boolean batchPartSort) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "batchPartSort", batchPartSort);
    }

    public static boolean getBatchPartSort() {
        return (Boolean) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "batchPartSort", false);
    }

    public static void saveReturnOldPosition(Context context,boolean returnOldPosition) {
        SharedPrefsUtil.putPref(context, "isReturnOldPosition", returnOldPosition);
    }

    /**
     * Returns a boxed Boolean and defaults to true until saveReturnOldPosition stores a value.
     */
    public static Boolean getReturnOldPosition(Context context) {
        return (Boolean) SharedPrefsUtil.getPref(context, "isReturnOldPosition", true);
    }

    /**
     * The key is spelled messageViocePlay, and getMessageVoicePlay reads the same spelling.
     */
    public static void saveMessageVoicePlay(Context context,boolean messageVoicePlay) {
        SharedPrefsUtil.putPref(context, "messageViocePlay", messageVoicePlay);
    }

    /**
     * Defaults to true, so voice playback counts as on until it is saved as false.
     */
    public static Boolean getMessageVoicePlay(Context context) {
        return (Boolean) SharedPrefsUtil.getPref(context, "messageViocePlay", true);
    }


    public static int getMchWareHouseid(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "mchWareHouseid", 0);
    }

    public static void setMchWareHouseid(int mchWareHouseid) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "mchWareHouseid", mchWareHouseid);
    }

    /**
     * Returns 0 until saveQuickSendOrderType stores a value. It reads with the current activity,
     * while the saver writes with the Context the caller passes.
     */
    public static int getQuickSendOrderType() {
        return (int) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "quickSendOrderType", 0);
    }

    public static void saveQuickSendOrderType(Context context,int quickSendOrderType) {
        SharedPrefsUtil.putPref(context, "quickSendOrderType", quickSendOrderType);
    }

    public static int getQuickSendType() {
        return (int) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "quickSendType", 0);
    }

    public static void saveQuickSendType(Context context,int quickSendOrderType) {
        SharedPrefsUtil.putPref(context, "quickSendType", quickSendOrderType);
    }

    /**
     * Stores the merchant list as the caller's string without parsing or checking it.
     * getMerchantLists returns the same string, or an empty string if none was saved.
     */
    public static void saveMerchantLists(Context context,String merchantLists) {
        SharedPrefsUtil.putPref(context, "merchantLists", merchantLists);
    }

    public static String getMerchantLists() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "merchantLists", "");
    }

    public static String getAuthData(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "authData", "");
    }

    public static void saveAuthData(Context context,String authData) {
        SharedPrefsUtil.putPref(context, "authData", authData);
    }

    /**
     * Logs the config on save and again on each read in getMessageConfig.
     */
    public static void saveMessageConfig(Context context, String messageConfig) {
        HttpLogger.log("saveMessageConfig---"+messageConfig);
        SharedPrefsUtil.putPref(context, "messageConfig", messageConfig);
    }

    public static String getMessageConfig() {
        String messageConfig = (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "messageConfig", "");
        HttpLogger.log("getMessageConfig---"+messageConfig);
        return messageConfig;
    }

    public static void saveQuickSaleConfig(Context context,String allPrivilege) {
        SharedPrefsUtil.putPref(context, "quickSaleConfig", allPrivilege);
    }

    public static String getQuickSaleConfig() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "quickSaleConfig", "");
    }

    public static void saveBlueToothConfig(Context context,String blueToothConfig) {
        SharedPrefsUtil.putPref(context, "blueToothConfig", blueToothConfig);
    }

    public static String getBlueToothConfig() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "blueToothConfig", "");
    }

    public static void setMinSaleConfig(String minSaleConfig) {
        if (!TextUtils.isEmpty(minSaleConfig)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "minSaleConfig", minSaleConfig);
        }
    }

    /**
     * The default is the string "0", not an empty string, so callers that parse it get a number
     * even when nothing was stored.
     */
    public static String getMinSaleConfig(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "minSaleConfig", "0");
    }

    /**
     * Reads the vinImageUrl key, which setImageServer fills only with non-empty values.
     */
    public static String getImageServer(Context context) {
        return (String) SharedPrefsUtil.getPref(context, "vinImageUrl", "");
    }

    public static void setImageServer(String imageServer) {
        if (!TextUtils.isEmpty(imageServer)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "vinImageUrl", imageServer);
        }
    }

    /**
     * Unlike the printer getters, this returns a new empty list instead of null when nothing is
     * stored, so callers can iterate over the result directly.
     */
    public static List<VinHistoryVO.ContentBean> getVinHistory(Context context) {
        String vinHistory = (String) SharedPrefsUtil.getPref(context, "vinHistory", "");
        if (!vinHistory.equals("")) {
            return new Gson().fromJson(vinHistory, new VinHistoryTypeToken().getType());
        }
        return new ArrayList<>();
    }

    /**
     * Replaces the whole stored history with the given JSON string. Empty input is ignored, so the
     * history cannot be cleared here.
     */
    public static void setVinHistory(String vinHistory) {
        if (!TextUtils.isEmpty(vinHistory)) {
            SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "vinHistory", vinHistory);
        }
    }

    public static int getShipments(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "shipmentsId", 0);
    }

    public static void setShipments(int shipmentsId) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "shipmentsId", shipmentsId);
    }

    /**
     * Uses its own shipMchId key, separate from the shipmentsId key read by getShipments.
     */
    public static int getShipMch(Context context) {
        return (int) SharedPrefsUtil.getPref(context, "shipMchId", 0);
    }

    /**
     * The parameter's value is written under shipMchId, which is the key getShipMch reads.
     */
    public static void setShipMch(int shipmentsId) {
        SharedPrefsUtil.putPref(PalmErpApplication.getInstance().getCurrentActivity(), "shipMchId", shipmentsId);
    }

}
