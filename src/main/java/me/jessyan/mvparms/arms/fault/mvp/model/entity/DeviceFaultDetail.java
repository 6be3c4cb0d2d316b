/*
 * Fault report details for a work order, returned as a list by both the by-order and the image
 * requests. Every field, occurrenceTime included, is a String with a getter only, so a value
 * absent from the response stays null.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 工单对应的报修(故障)信息
 */
public class DeviceFaultDetail {
    private String oddNumber;
    private String address;
    /**
     * Spelled teamGrropName, as in Fault.ListBean and RepairReqBody, so the three classes share
     * that field name.
     */
    private String teamGrropName;
    private String occurrenceTime;
    private String userName;
    private String phone;
    private String failureType;
    private String failureLevel;
    private String failureDesc;
    private String failureImg;

    public String getOddNumber() {
        return oddNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getTeamGrropName() {
        return teamGrropName;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getFailureType() {
        return failureType;
    }

    public String getFailureLevel() {
        return failureLevel;
    }

    public String getFailureDesc() {
        return failureDesc;
    }

    public String getFailureImg() {
        return failureImg;
    }
}
