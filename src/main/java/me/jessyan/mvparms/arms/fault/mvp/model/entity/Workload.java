/*
 * Read-only record of one staff member on a work order: the record's own id, the order number, and
 * the user's id and name.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 工单上的工作人员
 */
public class Workload {
    private String id;
    private String orderNumber;
    private String userid;
    private String userName;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getUserid() {
        return userid;
    }

    public String getUserName() {
        return userName;
    }
}
