/*
 * Request object for reporting a fault, filled through setters and then turned by the caller into
 * the posted RequestBody. It has no getters, so it is a write-only container, and any field left
 * unset stays null.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

/**
 * 报修提交的请求体 (saveFaultForApp)
 */
public class RepairReqBody {
    private String projectId;
    private String projectName;
    private String deviceId;
    private String deviceImg;
    /**
     * Device fields here carry a device prefix that DeviceDetail's lack, so filling from a
     * DeviceDetail pairs them by hand, for example setDeviceModel with getModel and
     * setDeviceSpecifications with getSpecifications.
     */
    private String deviceModel;
    private String deviceName;
    private String deviceSpecifications;
    private String deviceTypeId;
    private String deviceType;
    private String voice;
    private String userName;
    private String address;
    private String phone;
    private String urgencyDegree;
    /**
     * Urgency, level and type are plain Strings; since Failurelevel and Failuretype each offer
     * both an id and a name, the caller chooses which one goes here.
     */
    private String failureLevel;
    private String failureType;
    private String failureDesc;
    private String failureImg;
    /**
     * Team group and reviewer fields use the same names as Fault.ListBean, teamGrropName spelling
     * included.
     */
    private String teamGroupId;
    private String teamGrropName;
    private String reviewUserId;
    private String reviewUser;

    /**
     * Every field starts null and the class enforces no required field.
     */
    public RepairReqBody() {
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSpecifications(String deviceSpecifications) {
        this.deviceSpecifications = deviceSpecifications;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUrgencyDegree(String urgencyDegree) {
        this.urgencyDegree = urgencyDegree;
    }

    public void setFailureLevel(String failureLevel) {
        this.failureLevel = failureLevel;
    }

    public void setFailureType(String failureType) {
        this.failureType = failureType;
    }

    public void setFailureDesc(String failureDesc) {
        this.failureDesc = failureDesc;
    }

    public void setFailureImg(String failureImg) {
        this.failureImg = failureImg;
    }

    public void setTeamGroupId(String teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public void setTeamGrropName(String teamGrropName) {
        this.teamGrropName = teamGrropName;
    }

    public void setReviewUserId(String reviewUserId) {
        this.reviewUserId = reviewUserId;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }
}
