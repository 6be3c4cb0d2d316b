package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import me.jessyan.mvparms.arms.util.PermissionUtil;

class RepairActivityClosure3 implements PermissionUtil.PermissionCallback {

    final RepairActivity repairActivity;

    RepairActivityClosure3(RepairActivity activity) {
        repairActivity = activity;
    }

    @Override
    public void onRequestAllPermissionsFailure(String s) {
        repairActivity.go2Settings(s);
    }

    @Override
    public void onRequestAllPermissionsSuccess() {
    }
}
