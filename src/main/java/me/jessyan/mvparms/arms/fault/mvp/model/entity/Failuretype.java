/*
 * Failure type option holding an id and a display name, with getters only.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 故障类别
 */
public class Failuretype {
    private String id;
    private String failureTypeName;

    public String getId() {
        return id;
    }

    public String getFailureTypeName() {
        return failureTypeName;
    }
}
