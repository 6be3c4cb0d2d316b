/*
 * Project option with an id and a display name, mutable through setters; both fields start null
 * after the no-argument constructor.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 项目
 */
public class Project {
    private String id;
    private String projectName;

    public Project() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
