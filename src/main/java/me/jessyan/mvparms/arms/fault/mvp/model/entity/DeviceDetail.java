/*
 * Device record returned by the device list and the scan lookup, made Parcelable so an instance
 * can be written into a Parcel and rebuilt elsewhere. The Parcel constructor and writeToParcel
 * move the same twenty strings and one int in one fixed order, and CREATOR is the hook Android
 * uses to rebuild instances. Getters are read-only, so after construction a device's values change
 * only through a new Parcel or through deserialization.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备信息
 */
public class DeviceDetail implements Parcelable {
    private String id;
    private String deviceName;
    private String deviceCode;
    private String model;
    private String specifications;
    private String deviceTypeId;
    private String deviceTypeName;
    private String projectId;
    private String projectName;
    private String address;
    private String fd2;
    private String uses;
    private String param;
    private String buyTime;
    private String serviceLife;
    private String warrantyEndTime;
    private String automation;
    private String suppiler;
    private String nationalInspection;
    private String remark;
    /**
     * The only non-String field: written last with writeInt and read last with readInt; without a
     * value it reads as 0.
     */
    private int status;

    public DeviceDetail() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, because Parcel values are positional; a new
     * field must go in the same spot in both methods. For example, putting status before remark in
     * only one method would make remark read the int's slot and status read the string's,
     * misreading both.
     */
    protected DeviceDetail(Parcel in) {
        id = in.readString();
        deviceName = in.readString();
        deviceCode = in.readString();
        model = in.readString();
        specifications = in.readString();
        deviceTypeId = in.readString();
        deviceTypeName = in.readString();
        projectId = in.readString();
        projectName = in.readString();
        address = in.readString();
        fd2 = in.readString();
        uses = in.readString();
        param = in.readString();
        buyTime = in.readString();
        serviceLife = in.readString();
        warrantyEndTime = in.readString();
        automation = in.readString();
        suppiler = in.readString();
        nationalInspection = in.readString();
        remark = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: writeString records null, and readString on the other side
        // returns null.
        dest.writeString(id);
        dest.writeString(deviceName);
        dest.writeString(deviceCode);
        dest.writeString(model);
        dest.writeString(specifications);
        dest.writeString(deviceTypeId);
        dest.writeString(deviceTypeName);
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(address);
        dest.writeString(fd2);
        dest.writeString(uses);
        dest.writeString(param);
        dest.writeString(buyTime);
        dest.writeString(serviceLife);
        dest.writeString(warrantyEndTime);
        dest.writeString(automation);
        dest.writeString(suppiler);
        dest.writeString(nationalInspection);
        dest.writeString(remark);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to unparcel the class;
     * renaming or removing it breaks reading from a Parcel at runtime.
     */
    public static final Creator<DeviceDetail> CREATOR = new Creator<DeviceDetail>() {
        @Override
        public DeviceDetail createFromParcel(Parcel in) {
            return new DeviceDetail(in);
        }

        @Override
        public DeviceDetail[] newArray(int size) {
            // Used by Parcel to allocate typed arrays such as DeviceDetail[]; every slot starts
            // null until filled.
            return new DeviceDetail[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getModel() {
        return model;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAddress() {
        return address;
    }

    public String getFd2() {
        return fd2;
    }

    public String getUses() {
        return uses;
    }

    public String getParam() {
        return param;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getServiceLife() {
        return serviceLife;
    }

    public String getWarrantyEndTime() {
        return warrantyEndTime;
    }

    public String getAutomation() {
        return automation;
    }

    public String getSuppiler() {
        return suppiler;
    }

    public String getNationalInspection() {
        return nationalInspection;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }
}
