/*
 * Failure level option holding an id and a display name, exposed through getters only.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 故障等级
 */
public class Failurelevel {
    private String id;
    private String failureLevelName;

    public String getId() {
        return id;
    }

    public String getFailureLevelName() {
        return failureLevelName;
    }
}
