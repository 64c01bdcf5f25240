/*
 * Answers permission questions by reading the stored auth data through LoginUtil, parsing it with
 * Gson into a list of ContentBean nodes, and searching that tree of function codes. Every tree
 * lookup repeats the same read-and-parse step on each call, so this class holds no parsed state
 * and its methods can be called in any order. A lookup names a top-level code, usually a
 * second-level code beneath it, and the code it wants at the deepest level it inspects; one
 * matching path is enough to return true. Absent or empty auth data leaves the list empty, so
 * every tree lookup then returns false. One further check compares the user's role type from
 * LoginUtil with a fixed value.
 */
package com.solsaro.palmerp.util;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Static code strings offered to callers; all five begin with "2100107", the same second-level
     * code that hasFunctionUnder2100Leaf searches beneath, so they have the shape of its code
     * argument.
     */
    public static String moduleCode210010702 = "210010702";
    public static String moduleCode210010703 = "210010703";
    public static String moduleCode210010704 = "210010704";
    public static String moduleCode210010705 = "210010705";
    public static String moduleCode210010706 = "210010706";
    /**
     * Returns true for every role type except exactly "D003003". TextUtils.equals tolerates null,
     * so a missing role type (null) also gives true.
     */
    public static boolean isRoleNotD003003(){
        String roleType = LoginUtil.getUserRoleType();
        return !TextUtils.equals("D003003", roleType);
    }

    /**
     * Three-level lookup: a top-level node "100", then its child "100110", then a grandchild
     * "10011002". Each target code begins with its parent's code, so "10011002" sits under
     * "100110", which sits under "100". A code placed at any other depth does not count.
     */
    public static boolean hasPermission10011002(Context context) {
        String authData = LoginUtil.getAuthData(context);
        // Starting from an empty list means that when auth data is null or empty the parse is
        // skipped and the loops below run zero times, giving false.
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            // The type object tells Gson to build a list of ContentBean nodes, which the loops
            // below then walk by getter.
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        // Every top-level node is visited, so duplicate "100" entries are all searched and a match
        // under any one of them is enough.
        for (int i = 0; i < content.size(); i++) {
            // TextUtils.equals treats null as a normal value, so a node without a functionCode
            // simply fails to match instead of throwing.
            if (TextUtils.equals(content.get(i).getFunctionCode(), "100")) {
                // A node can carry no child list; the null check skips it so that only present
                // branches are walked.
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(),"100110")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(), "10011002")) {
                                        // The flag is set and the scan continues without stopping;
                                        // later nodes can only set it to true again, so the result
                                        // matches the first hit. Example: {"100" -> ["100110" ->
                                        // ["10011002"]]} gives true, while {"100" -> ["10011002"]}
                                        // gives false because the code is not at the third level.
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Searches the second level under both "100" and "300" and returns at the first match. A code
     * that appears under either branch is therefore enough. A node missing its functionCode or
     * functionList is skipped rather than treated as an error.
     */
    public static boolean hasFunctionUnder100Or300(Context context,String code) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i ++) {
            MainUserModelVO.ContentBean bean = content.get(i);
            // The code is read from the node itself here, so a node without a functionCode matches
            // neither branch below.
            if (TextUtils.equals(bean.getFunctionCode(), "100")) {
                List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList = bean.getFunctionList();
                // The null check is part of the loop condition, so a missing child list ends the
                // loop at once instead of needing a separate guard.
                for (int j = 0; functionList != null && j < functionList.size(); j ++) {
                    if (TextUtils.equals(functionList.get(j).getFunctionCode(), code)) {
                        hasPermission = true;
                        // Returning on the first hit stops the whole scan, including any later
                        // "300" node. Example: code "300103" directly under "300" gives true, but
                        // a code found only one level deeper, under "300103", gives false because
                        // only the second level is compared.
                        return hasPermission;
                    }
                }
            } else if (TextUtils.equals(bean.getFunctionCode(), "300")) {
                List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList = bean.getFunctionList();
                for (int j = 0; functionList != null && j < functionList.size(); j ++) {
                    if (TextUtils.equals(functionList.get(j).getFunctionCode(), code)) {
                        hasPermission = true;
                        return hasPermission;
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Same three-level walk as hasPermission10011002, following the path "100" -> "100107" ->
     * "100107002". A grandchild with that code under any "100107" child of any "100" node makes
     * the result true.
     */
    public static boolean hasPermission100107002(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "100107")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(),"100107002")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Despite the name, this compares the caller's code only against the second level under "100".
     * A match counts only when that node also carries a non-null child list; the grandchildren
     * themselves are never examined.
     */
    public static boolean hasFunctionUnder100Leaf(Context context,String code) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i ++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int j = 0; j < content.get(i).getFunctionList().size(); j ++) {
                        // The code comes from the caller; if it is null it matches a child whose
                        // functionCode is also null, because TextUtils.equals treats two nulls as
                        // equal.
                        if (TextUtils.equals(content.get(i).getFunctionList().get(j).getFunctionCode(), code)) {
                            // An empty child list still passes this check, so {"100" -> [code,
                            // functionList: []]} gives true while the same node with functionList
                            // null gives false.
                            if (content.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                hasPermission = true;
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Shares the "100" -> "100107" path with hasPermission100107002 and differs only in the
     * grandchild it looks for, "100107003".
     */
    public static boolean hasPermission100107003(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "100107")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(),"100107003")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Three-level walk with a caller-supplied leaf: top-level "2100", then child "2100107", then a
     * grandchild equal to the code argument. Example: {"2100" -> ["2100107" -> ["210010702"]]}
     * with code "210010702" gives true; the same code under another child of "2100" gives false.
     */
    public static boolean hasFunctionUnder2100Leaf(Context context, String code) {
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)) {
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }

        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i ++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "2100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int j = 0; j < content.get(i).getFunctionList().size(); j ++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(j).getFunctionCode(), "2100107")) {
                            if (content.get(i).getFunctionList().get(j).getFunctionList() != null) {
                                for (int k = 0; k < content.get(i).getFunctionList().get(j).getFunctionList().size(); k ++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(j).getFunctionList().get(k).getFunctionCode(), code)) {
                                        // No early exit, so every "2100" node and every "2100107"
                                        // child is scanned even after a hit; the result is the
                                        // same either way.
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Two-level lookup only: true when any "2100" node has a direct child "2100105". Unlike the
     * three-level checks, that child's own list is never read, so it matches even when its
     * functionList is null.
     */
    public static boolean hasPermission2100105(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "2100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "2100105")) {
                            hasPermission = true;
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Three-level walk "2100" -> "2100104" -> "210010402". The target begins with its parent code
     * "2100104", following the same prefix pattern as the other lookups.
     */
    public static boolean hasPermission210010402(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "2100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "2100104")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    // Only grandchildren are compared; "210010402" placed directly
                                    // under "2100" would not be found.
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(),"210010402")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Same path as hasPermission210010402 under "2100" -> "2100104", but the grandchild sought is
     * "210010403". The two checks are independent, so a user can pass one and fail the other.
     */
    public static boolean hasPermission210010403(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "2100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "2100104")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(),"210010403")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Three-level walk "100" -> "100108" -> "10010809". The four checks for "10010807" to
     * "10010810" share this path and differ only in the final code.
     */
    public static boolean hasPermission10010809(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "100108")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    // A match in any "100108" child under any "100" node sets the
                                    // flag; duplicate "100108" children are all searched.
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(), "10010809")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Same "100" -> "100108" path as hasPermission10010809, looking for the grandchild "10010808"
     * instead.
     */
    public static boolean hasPermission10010808(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "100108")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(), "10010808")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Three-level walk under the "300" branch: "300" -> "300103" -> "30010301". Nodes under "100"
     * or "2100" are never looked at here.
     */
    public static boolean hasPermission30010301(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "300")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "300103")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    // An exact string comparison, so "30010301" must match in
                                    // full; a code that only begins with it, or is a prefix of it,
                                    // does not match.
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(), "30010301")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Same "300" -> "300103" path as hasPermission30010301, looking for "30010302"; both checks
     * re-read and re-parse the auth data separately.
     */
    public static boolean hasPermission30010302(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "300")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "300103")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(), "30010302")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Three-level walk "300" -> "300100" -> "30010002". The middle code differs from the other
     * "300" checks, so a "30010002" entry under "300103" would not be found.
     */
    public static boolean hasPermission30010002(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "300")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "300100")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(), "30010002")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Same "100" -> "100108" path as the neighbouring checks, looking for the grandchild
     * "10010810".
     */
    public static boolean hasPermission10010810(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "100108")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    // As in the sibling checks, a "100108" child with a null list
                                    // is skipped by the guard above, so the result is false unless
                                    // some other "100108" child holds this code.
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(), "10010810")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

    /**
     * Last of the "100" -> "100108" checks, looking for "10010807". With empty auth data the list
     * stays empty and this returns false, like every tree lookup here.
     */
    public static boolean hasPermission10010807(Context context){
        String authData = LoginUtil.getAuthData(context);
        List<MainUserModelVO.ContentBean> content = new ArrayList<>();
        if (!TextUtils.isEmpty(authData)){
            content = new Gson().fromJson(authData, new MainUserContentTypeToken().getType());
        }
        boolean hasPermission = false;
        for (int i = 0; i < content.size(); i++) {
            if (TextUtils.equals(content.get(i).getFunctionCode(), "100")) {
                if (content.get(i).getFunctionList() != null) {
                    for (int k = 0; k < content.get(i).getFunctionList().size(); k++) {
                        if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionCode(), "100108")) {
                            if (content.get(i).getFunctionList().get(k).getFunctionList() != null) {
                                for (int m = 0; m < content.get(i).getFunctionList().get(k).getFunctionList().size(); m++) {
                                    if (TextUtils.equals(content.get(i).getFunctionList().get(k).getFunctionList().get(m).getFunctionCode(), "10010807")){
                                        hasPermission = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasPermission;
    }

}
