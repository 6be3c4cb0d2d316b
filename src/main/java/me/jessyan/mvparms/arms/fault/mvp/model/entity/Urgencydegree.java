/*
 * Read-only urgency-degree option, made of an id and the name shown for it, with getters only.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 紧急程度
 */
public class Urgencydegree {
    private String id;
    private String urgencyDegreeName;

    public String getId() {
        return id;
    }

    public String getUrgencyDegreeName() {
        return urgencyDegreeName;
    }
}
