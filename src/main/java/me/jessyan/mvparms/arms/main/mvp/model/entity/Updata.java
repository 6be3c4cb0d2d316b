/*
 * Version-update record. MyPresenter compares versionCode with the installed app's code and, when
 * the server's is newer, passes fileName, versionName, content and downurl to the update dialog.
 */
package me.jessyan.mvparms.arms.main.mvp.model.entity;

/**
 * 版本更新信息
 */
public class Updata {
    private int versionCode;
    private String versionName;
    private String content;
    private String downurl;
    private String fileName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getFileName() {
        return fileName;
    }
}
