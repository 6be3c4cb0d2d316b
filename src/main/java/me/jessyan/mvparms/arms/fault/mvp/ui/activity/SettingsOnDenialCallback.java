/*
 * Permission callback for RepairActivity: a failed request passes the denied permission to that
 * activity's go2Settings, and full success does nothing.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import me.jessyan.mvparms.arms.util.PermissionUtil;

class SettingsOnDenialCallback implements PermissionUtil.PermissionCallback {

    final RepairActivity repairActivity;

    SettingsOnDenialCallback(RepairActivity activity) {
        repairActivity = activity;
    }

    @Override
    public void onRequestAllPermissionsFailure(String permission) {
        repairActivity.go2Settings(permission);
    }

    @Override
    public void onRequestAllPermissionsSuccess() {
    }
}
