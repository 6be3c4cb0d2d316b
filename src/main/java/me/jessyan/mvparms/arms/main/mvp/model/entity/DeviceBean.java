/*
 * Carries one page of device records. getList hands back the held list itself, which is null when
 * it was never filled.
 */
package me.jessyan.mvparms.arms.main.mvp.model.entity;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;

/**
 * 设备分页列表
 */
public class DeviceBean {
    private List<DeviceDetail> list;

    public List<DeviceDetail> getList() {
        return list;
    }
}
