/*
 * Every field is a String, score included, so any numeric use needs parsing by the caller. The
 * fields have getters only and no setters, so other code can read an instance but not change it.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model.entity;

/**
 * 验收评价(维修工单与维保工单共用)
 */
public class Score {
    private String id;
    private String orderNumber;
    private String type;
    private String handle;
    private String repeatHandel;
    private String score;
    private String content;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getType() {
        return type;
    }

    public String getHandle() {
        return handle;
    }

    public String getRepeatHandel() {
        return repeatHandel;
    }

    public String getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
