/*
 * Reviewer option with an id and a name, each with getter and setter, plus an int state that
 * starts at 0.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 审核人
 */
public class ReviewUser {
    private String id;
    private String name;
    private int state;

    public ReviewUser() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }
}
