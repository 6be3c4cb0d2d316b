/*
 * Team group option with a settable id and name; the name field is teamGroupName here while
 * request fields use teamGrropName, so copying between them is done by hand.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 维修班组
 */
public class Teamgroup {
    private String id;
    private String teamGroupName;

    public Teamgroup() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamGroupName() {
        return teamGroupName;
    }

    public void setTeamGroupName(String teamGroupName) {
        this.teamGroupName = teamGroupName;
    }
}
