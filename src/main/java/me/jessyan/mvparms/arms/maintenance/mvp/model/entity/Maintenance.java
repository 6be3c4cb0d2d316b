/*
 * Holds one page of equipment maintenance records. Each record is a ListBean made only of string
 * fields. ListBean implements Parcelable, so a record can travel inside an Intent or Bundle and be
 * rebuilt on the receiving side.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 设备保养记录分页列表
 */
public class Maintenance {
    /**
     * This class has no setter, so getList returns whatever was assigned to this field, or null if
     * nothing was.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 设备保养记录(一张维保工单)
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String mtNumber;
        private String deviceName;
        private String deviceModel;
        private String deviceType;
        private String updateUser;
        private String address;
        private String phone;

        public String getId() {
            return id;
        }

        public String getMtNumber() {
            return mtNumber;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public ListBean() {
        }

        /**
         * Reads the eight strings in exactly the order writeToParcel writes them. If a field is
         * added, removed or moved in one method but not the other, every later value lands in the
         * wrong field.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            mtNumber = in.readString();
            deviceName = in.readString();
            deviceModel = in.readString();
            deviceType = in.readString();
            updateUser = in.readString();
            address = in.readString();
            phone = in.readString();
        }

        /**
         * The write order here is the contract that the Parcel constructor depends on, so keep the
         * two lists in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(mtNumber);
            dest.writeString(deviceName);
            dest.writeString(deviceModel);
            dest.writeString(deviceType);
            dest.writeString(updateUser);
            dest.writeString(address);
            dest.writeString(phone);
        }

        @Override
        public int describeContents() {
            // None of the fields is a file descriptor, so no special content flags are reported.
            return 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild single ListBean objects and arrays
         * of them from a Parcel.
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
    }
}
