/*
 * Paged device inspection data. The outer class only exposes the entry list, and each ListBean is
 * a Parcelable entry, so it can travel in an Intent or Bundle. It is written and read as twelve
 * strings in one fixed order.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 设备检验(检验设备 / 到期提醒)的分页数据
 */
public class DeviceInspect {
    /**
     * May be null when the response has no list; the presenter turns null into an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一台设备的检验信息
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String deviceId;
        private String projectName;
        private String deviceName;
        private String deviceModel;
        private String deviceSpecifications;
        private String deviceType;
        private String lastCheckTime;
        private String nextCheckTime;
        /**
         * 检验周期的数值, 如 "1"
         */
        private String cycle;
        /**
         * 检验周期的单位, 如 "年"
         */
        private String cycleType;
        private String checkType;

        /**
         * A public no-argument constructor, so an empty entry can be created without a Parcel.
         */
        public ListBean() {
        }

        /**
         * Reads the twelve strings in exactly the order writeToParcel writes them; adding or
         * reordering a field means changing both methods the same way.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            deviceId = in.readString();
            projectName = in.readString();
            deviceName = in.readString();
            deviceModel = in.readString();
            deviceSpecifications = in.readString();
            deviceType = in.readString();
            lastCheckTime = in.readString();
            nextCheckTime = in.readString();
            cycle = in.readString();
            cycleType = in.readString();
            checkType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract the Parcel constructor reads back.
            dest.writeString(id);
            dest.writeString(deviceId);
            dest.writeString(projectName);
            dest.writeString(deviceName);
            dest.writeString(deviceModel);
            dest.writeString(deviceSpecifications);
            dest.writeString(deviceType);
            dest.writeString(lastCheckTime);
            dest.writeString(nextCheckTime);
            dest.writeString(cycle);
            dest.writeString(cycleType);
            dest.writeString(checkType);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the entry holds only strings and no file descriptors.
            return 0;
        }

        /**
         * Parcelable requires this CREATOR; it rebuilds entries through the Parcel constructor and
         * makes typed arrays.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDeviceSpecifications() {
            return deviceSpecifications;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getNextCheckTime() {
            return nextCheckTime;
        }

        public String getCycle() {
            return cycle;
        }

        public String getCycleType() {
            return cycleType;
        }

    }
}
