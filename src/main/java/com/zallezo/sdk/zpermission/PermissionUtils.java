/*
 * Static helpers for runtime permission checks that behave consistently across Android versions.
 * isGranted is the core: it routes the five special permissions to their settings-based checks,
 * treats permissions absent on older releases as granted or maps them to an older one, and
 * otherwise uses checkSelfPermission. isPermanentlyDenied, areAllGranted and filterNotGranted
 * build on it. Other helpers split request results into granted and denied lists, read permissions
 * declared in the manifest, and find the FragmentActivity behind a Context.
 */
package com.zallezo.sdk.zpermission;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class PermissionUtils {
    /**
     * A permission counts as permanently denied when it is not granted and the activity would not
     * show a rationale; below Android 6.0 none is. The rationale check is also false before a
     * permission has ever been requested, so the result is meaningful only after a request.
     */
    public static boolean isPermanentlyDenied(Activity activity, String permission) {
        if (!isAtLeastM()) {
            return false;
        }
        // Special permissions are toggled in system settings and have no rationale state, so they
        // are never reported as permanently denied.
        if (isSpecialPermission(permission)) {
            return false;
        }

        // Below Android 9.0 isGranted treats ACCEPT_HANDOVER as granted, so it cannot count as
        // denied.
        if (!isAtLeastP() && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return false;
        }

        // Below O, ANSWER_PHONE_CALLS does not exist, so it is treated as granted, matching isGranted.
        // READ_PHONE_NUMBERS is judged by READ_PHONE_STATE instead.
        if (!isAtLeastO()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return false;
            }

            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return !isGranted(activity, "android.permission.READ_PHONE_STATE")
                        && !activity.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE");
            }
        }

        return !isGranted(activity, permission)
                && !activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * 判断是否有权限是被永久拒绝的
     */
    public static boolean anyPermanentlyDenied(Activity activity, List<String> permissions) {
        // Stops at the first permanently denied entry; an empty list gives false.
        for (String permission : permissions) {
            if (isPermanentlyDenied(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为特殊权限
     */
    public static boolean isSpecialPermission(String permission) {
        // These five strings are exactly the ones isGranted decides through its own settings
        // checks instead of checkSelfPermission.
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) ||
                "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission) ||
                "android.permission.SYSTEM_ALERT_WINDOW".equals(permission) ||
                "android.permission.NOTIFICATION_SERVICE".equals(permission) ||
                "android.permission.WRITE_SETTINGS".equals(permission);
    }

    public static boolean isStoragePermission(String permission) {
        return TextUtils.equals("android.permission.READ_EXTERNAL_STORAGE", permission) ||
                TextUtils.equals("android.permission.WRITE_EXTERNAL_STORAGE", permission);
    }

    /**
     * Returns null, not an empty list, for a null or empty array, and callers such as
     * getRequestedPermissions pass that null on.
     */
    public static <T> ArrayList<T> asArrayList(T... values) {
        if (values == null || values.length == 0) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(values.length);
        for (T value : values) {
            list.add(value);
        }
        return list;
    }

    /**
     * Concatenates the arrays in argument order; with no arrays at all the result is an empty
     * list.
     */
    public static <T> ArrayList<T> flattenToList(T[]... elements) {
        ArrayList<T> list = new ArrayList<>();
        if (null == elements || elements.length == 0) {
            return list;
        }
        for (T[] permission : elements) {
            list.addAll(asArrayList(permission));
        }
        return list;
    }

    public static boolean containsSpecialPermission(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            // 如果这是一个特殊权限
            if (isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the index of the app's APK among the AssetManager's paths, using private methods
     * reached by reflection. It first calls addOverlayPath with the app's own source path and
     * returns its result. If that throws, it lists getApkPaths and returns the 1-based position of
     * the match, for example 2 when the app's APK is second. It returns 0 when neither route finds
     * the path.
     */
    @SuppressLint("PrivateApi")
    public static int getOverlayIndex(Context context) {
        int index = 0;
        AssetManager assetManager = context.getAssets();
        String packageCodePath = context.getApplicationInfo().sourceDir;
        try {
            Method addAssetPathMethod = assetManager.getClass().getDeclaredMethod(
                    "addOverlayPath", String.class);
            index = (Integer) addAssetPathMethod.invoke(assetManager, packageCodePath);
        } catch (Exception e) {
            try {
                Method getAssetPathsMethod = assetManager.getClass().getDeclaredMethod("getApkPaths");
                String[] paths = (String[]) getAssetPathsMethod.invoke(assetManager);
                if (paths == null) {
                    return 0;
                }
                for (int i = 0; i < paths.length; i++) {
                    if (paths[i].equals(packageCodePath)) {
                        return i + 1;
                    }
                }
            } catch (Exception ignored) {}
        }
        return index;
    }

    /**
     * Unlike filterNotGranted, this uses checkSelfPermission for every entry with no
     * special-permission handling, and it requires Android 6.0.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getUngrantedPermissions(Activity activity, List<String> permissions) {
        List<String> ungrantedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                ungrantedPermissions.add(permission);
            }
        }
        return ungrantedPermissions;
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until it reaches a FragmentActivity,
     * so a themed wrapper around an activity still resolves to that activity. A context that is
     * neither a FragmentActivity nor a wrapper, or a null base, gives null.
     */
    public static FragmentActivity getFragmentActivity(Context context) {
        FragmentActivity activity = null;
        while (context != null) {
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
                break;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
            if (context == null) {
                return null;
            }
        }
        return activity;
    }

    @NonNull
    public static String getAppLabel(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // ignored
        }
        // An unknown package gives an empty label, which keeps the NonNull contract.
        return pi == null ? "" : pi.applicationInfo.loadLabel(pm).toString();
    }

    public static List<String> filterNotGranted(Context context, List<String> permissionList) {
        List<String> noGrantedPermissions = new ArrayList<>(permissionList.size());
        // Below Android 6.0 the list stays empty, matching isGranted, which treats everything as
        // granted there.
        if (!isAtLeastM()) {
            return noGrantedPermissions;
        }
        for (String permission : permissionList) {
            if (!isGranted(context, permission)) {
                noGrantedPermissions.add(permission);
            }
        }
        return noGrantedPermissions;
    }

    /**
     * The arrays are parallel, as delivered with a permission request result. The loop runs over
     * grantResults, so permissions must be at least as long. For example CAMERA and RECORD_AUDIO
     * with results 0 and -1 give [RECORD_AUDIO] here, and getGrantedPermissions gives [CAMERA].
     */
    public static List<String> getDeniedPermissions(String[] permissions, int[] grantResults) {
        List<String> deniedList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedList.add(permissions[i]);
            }
        }
        return deniedList;
    }

    public static List<String> getGrantedPermissions(String[] permissions, int[] grantResults) {
        List<String> grantedList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedList.add(permissions[i]);
            }
        }
        return grantedList;
    }

    /**
     * 获取清单文件中注册的权限
     */
    public static List<String> getRequestedPermissions(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // Goes through asArrayList, so a manifest declaring no permissions also yields null,
            // the same as a failed package lookup.
            String[] permissions = packageInfo.requestedPermissions;
            return asArrayList(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getPermissionResult(Context context, String permission) {
        return isGranted(context, permission) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    public static int generateRequestCode() {
        // The bound is 2^8 = 256 and exclusive, so codes fall in 0 to 255; a fresh Random is made
        // on each call.
        return new Random().nextInt((int) Math.pow(2, 8));
    }

    /**
     * 是否大于等于 Android 6.0
     */
    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 是否大于等于 Android 7.0
     */
    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 是否大于等于 Android 8.0
     */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * 是否大于等于 Android 9.0
     */
    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 是否为音频权限
     */
    public static boolean isAudioPermission(String permission) {
        return TextUtils.equals("android.permission.RECORD_AUDIO", permission) ||
                TextUtils.equals("android.permission.MODIFY_AUDIO_SETTINGS", permission);
    }

    /**
     * 应用安装权限判断
     *
     * @return true(允许)、false(禁止)
     */
    public static boolean canInstallPackages(Context context) {
        // canRequestPackageInstalls exists from Android 8.0; earlier versions return true.
        if (isAtLeastO()) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * From Android 7.0 the NotificationManager answers directly. On 6.0 the private
     * OP_POST_NOTIFICATION op is read by reflection and checked with checkOpNoThrow, where 0 is
     * AppOpsManager.MODE_ALLOWED. Any reflection failure, and any older version, is taken as
     * enabled.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (isAtLeastN()) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        }

        else if (isAtLeastM()) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getPackageName();
            int uid = appInfo.uid;
            try {
                Class appOpsClass = appOps.getClass();
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object passed to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == 0);
            }
            catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException |
                   RuntimeException e) {
                return true;
            }
        }
        else {
            return true;
        }
    }

    /**
     * 获取是否拥有权限
     */
    public static boolean isGranted(Context context, String permission) {
        if (!isAtLeastM()) {
            return true;
        }

        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            return hasAllFilesAccess(context);
        }

        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            return canInstallPackages(context);
        }

        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return canDrawOverlays(context);
        }

        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return areNotificationsEnabled2(context);
        }

        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            return canWriteSettings(context);
        }

        if (!isAtLeastP() && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return true;
        }

        // Same version mapping as in isPermanentlyDenied, so the two methods agree on these
        // permissions.
        if (!isAtLeastO()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            }

            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
            }
        }

        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断这一组权限是否全部授予了
     */
    public static boolean areAllGranted(Context context, List<String> permissions) {
        // Below Android 6.0 this is true even for an empty list. From 6.0 a null or empty list
        // gives false, and otherwise the first ungranted entry ends the loop with false.
        if (!isAtLeastM()) {
            return true;
        }

        if (permissions == null || permissions.isEmpty()) {
            return false;
        }

        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否有系统设置权限
     */
    public static boolean canWriteSettings(Context context) {
        // Settings.System.canWrite exists from Android 6.0; earlier versions count as allowed.
        if (isAtLeastM()) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * 判断是否有所有文件的访问权限
     */
    public static boolean hasAllFilesAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11, all-files access is the separate external-storage-manager grant.
            return Environment.isExternalStorageManager();
        }
        // Below R, all-files access is judged by the whole Permission.Group.STORAGE being granted.
        return areAllGranted(context, asArrayList(Permission.Group.STORAGE));
    }

    /**
     * 判断是否有悬浮窗的权限
     */
    public static boolean canDrawOverlays(Context context) {
        // Settings.canDrawOverlays exists from Android 6.0; earlier versions count as allowed.
        if (isAtLeastM()) {
            return Settings.canDrawOverlays(context);
        }

        return true;
    }

    /**
     * 是否位置权限
     */
    public static boolean isLocationPermission(String permission) {
        // Matches fine and coarse location only.
        return TextUtils.equals("android.permission.ACCESS_FINE_LOCATION", permission) ||
                TextUtils.equals("android.permission.ACCESS_COARSE_LOCATION", permission);
    }
}
