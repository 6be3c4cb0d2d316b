/*
 * Failure cause option with an id, a code and a display name, read through getters only; code and
 * name match DealWith's failureCauseCode and failureCause by field name.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 故障原因
 */
public class Failurecause {
    private String id;
    private String failureCauseCode;
    private String failureCauseName;

    public String getId() {
        return id;
    }

    public String getFailureCauseCode() {
        return failureCauseCode;
    }

    public String getFailureCauseName() {
        return failureCauseName;
    }
}
