/*
 * Handling condition of one work order, one entry per item in the list the condition request
 * returns for an order number. Every value, times and expense included, is a String except isStop,
 * so no parsing or arithmetic happens in this class.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 维修处理情况
 */
public class DealWith {
    /**
     * Ties the record to its work order; it is the same orderNumber key the condition requests
     * take in their bodies.
     */
    private String orderNumber;
    private String startTime;
    private String endTime;
    private String useTime;
    private String expense;
    private String repairStatus;
    private String teamGroupId;
    private String teamGroup;
    private String failureCauseCode;
    private String failureCause;
    private String outsourcingUnit;
    private String workDesc;
    /**
     * Read through getIsStop; if never filled it stays false, so a record cannot tell not stopped
     * from unknown.
     */
    private boolean isStop;
    private String stopTime;
    private String failureImg;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getExpense() {
        return expense;
    }

    public String getRepairStatus() {
        return repairStatus;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public String getTeamGroup() {
        return teamGroup;
    }

    public String getFailureCauseCode() {
        return failureCauseCode;
    }

    public String getFailureCause() {
        return failureCause;
    }

    public String getOutsourcingUnit() {
        return outsourcingUnit;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public boolean getIsStop() {
        return isStop;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getFailureImg() {
        return failureImg;
    }
}
