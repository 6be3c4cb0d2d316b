/*
 * One page of Cljd records. getList returns the stored list, and each ListBean exposes id,
 * devicename, des and createtime as plain strings through getters only, so createtime is never
 * parsed here.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model.entity;

import java.util.List;

/**
 * 处理进度分页列表
 */
public class Cljd {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条处理记录
     */
    public static class ListBean {
        private String id;
        private String devicename;
        private String des;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getDevicename() {
            return devicename;
        }

        public String getDes() {
            return des;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
