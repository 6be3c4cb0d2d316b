/*
 * Id and name pair fixed at construction; with no setters, a different status means a new
 * instance.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 维修状态 (处理意见里的选项)
 */
public class RepairStatus {
    private String id;
    private String name;

    public RepairStatus(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
