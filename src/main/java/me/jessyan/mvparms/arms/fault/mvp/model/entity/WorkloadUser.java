/*
 * Read-only candidate who can be added to a work order, given as a user id and a name.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 可添加到工单的人员
 */
public class WorkloadUser {
    private String userid;
    private String name;

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }
}
