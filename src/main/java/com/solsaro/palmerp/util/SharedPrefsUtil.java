/*
 * Reads, writes and removes values in the private "PALMERP" preferences file. It picks the typed
 * SharedPreferences getter or putter from the runtime class name of the value passed in. Only
 * String, Integer, Boolean, Float and Long are handled, and every write is committed
 * synchronously.
 */
package com.solsaro.palmerp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {

    public static Object getPref(Context context, String key, Object defaultObject) {
        // The default's class picks the getter, so the default must be non-null (null throws
        // NullPointerException). It must also match the stored type: an Integer default for a
        // stored long makes getInt throw ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences("PALMERP", Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of any other type, such as Double, returns null without reading anything.
        return null;
    }

    /**
     * Removes nine fixed keys, each with its own commit; other keys, such as companyToken, MchName
     * and companyId written by UserSession, are kept.
     */
    public static void clearAllPrefs(final Context appContext) {
        removePref(appContext, "Token");
        removePref(appContext, "UserId");
        removePref(appContext, "UserName");
        removePref(appContext, "UserRole");
        removePref(appContext, "IdentifierCode");
        removePref(appContext, "shipmentsId");
        removePref(appContext, "wareHouseid");
        removePref(appContext, "mchWareHouseid");
        removePref(appContext, "selectMchId");
    }

    public static void removePref(final Context appContext, String key) {
        SharedPreferences settings = appContext.getSharedPreferences("PALMERP",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.commit();
    }

    public static void putPref(Context context, String key, Object object) {

        try {
            // A null object throws inside the try, and the exception is only printed; an
            // unsupported type puts nothing but still commits.
            String type = object.getClass().getSimpleName();
            SharedPreferences sp = context.getSharedPreferences("PALMERP", Context.MODE_PRIVATE);
            if (null != sp) {
                SharedPreferences.Editor editor = sp.edit();

                if ("String".equals(type)) {
                    editor.putString(key, (String) object);
                } else if ("Integer".equals(type)) {
                    editor.putInt(key, (Integer) object);
                } else if ("Boolean".equals(type)) {
                    editor.putBoolean(key, (Boolean) object);
                } else if ("Float".equals(type)) {
                    editor.putFloat(key, (Float) object);
                } else if ("Long".equals(type)) {
                    editor.putLong(key, (Long) object);
                }
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
