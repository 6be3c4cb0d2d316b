/*
 * Requests Android runtime permissions through RxPermissions and reduces the per-permission
 * results to one callback: success when every permission was granted, otherwise failure carrying a
 * display name for the first denied permission found. name maps the camera, audio, location and
 * storage permissions to short Chinese labels and returns any other permission string unchanged.
 */
package me.jessyan.mvparms.arms.util;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * ================================================
 * 运行时权限: 通过 RxPermissions 逐个请求权限(requestEach), 全部通过回调 success,
 * 否则以第一个未通过权限的中文名回调 failure
 * <p>
 * ================================================
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    public interface PermissionCallback {
        /**
         * 全部权限通过
         */
        void onRequestAllPermissionsSuccess();

        /**
         * 有权限未通过
         *
         * @param permanentDeniedPermission 某个未通过的权限(中文名, 如 "定位")
         */
        void onRequestAllPermissionsFailure(String permanentDeniedPermission);
    }

    public static void requestPermission(final PermissionCallback callback, RxPermissions rxPermissions, final String... permissions) {
        // With nothing to request, success is reported at once without touching RxPermissions.
        if (permissions == null || permissions.length == 0) {
            callback.onRequestAllPermissionsSuccess();
            return;
        }
        // requestEach emits one result per permission; buffer collects exactly permissions.length
        // of them into one list so the decision is made once over all results.
        rxPermissions.requestEach(permissions)
                .buffer(permissions.length)
                .subscribe((List<Permission> results) -> {
                    for (Permission permission : results) {
                        if (!permission.granted) {
                            callback.onRequestAllPermissionsFailure(name(permission.name));
                            return;
                        }
                    }
                    callback.onRequestAllPermissionsSuccess();
                }, error -> callback.onRequestAllPermissionsFailure(name(permissions[0])));
    }

    /**
     * 权限的中文名, 用于 "需要xx权限" 的提示
     */
    static String name(String permission) {
        if (permission == null) return "";
        // Both location permissions share one label, and both storage permissions share another.
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.RECORD_AUDIO:
                return "录音";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return "存储";
            default:
                return permission;
        }
    }
}
