/*
 * Holds one page of repair work orders. The outer class carries only the list. Each ListBean item
 * is Parcelable, so a single order can be passed between Android components and rebuilt with every
 * field intact. Items go into and come out of a Parcel field by field in one fixed order: eleven
 * strings, then two ints.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 维修工单分页列表
 */
public class WorkOrder {
    /**
     * There is no setter here, so the list stays null until something outside this class fills it;
     * callers should check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 维修工单
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String mtNumber;
        private String oddNumber;
        private String projectName;
        private String deviceName;
        private String deviceModel;
        private String deviceType;
        private String fd1;
        private String failureImg;
        private String createTime;
        private String updateTime;
        /**
         * status and evaluateStatus are the only int fields; they travel last in the Parcel, after
         * all the strings.
         */
        private int status;
        private int evaluateStatus;

        /**
         * Leaves every field null or zero; the setters below can then fill an item by hand.
         */
        public ListBean() {
        }

        /**
         * Rebuilds an item by reading values back in exactly the order writeToParcel wrote them. A
         * Parcel carries no field names, so moving, adding or removing a read here without the
         * same change in writeToParcel shifts every later value into the wrong field.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            mtNumber = in.readString();
            oddNumber = in.readString();
            projectName = in.readString();
            deviceName = in.readString();
            deviceModel = in.readString();
            deviceType = in.readString();
            fd1 = in.readString();
            failureImg = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            status = in.readInt();
            evaluateStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(mtNumber);
            dest.writeString(oddNumber);
            dest.writeString(projectName);
            dest.writeString(deviceName);
            dest.writeString(deviceModel);
            dest.writeString(deviceType);
            dest.writeString(fd1);
            dest.writeString(failureImg);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeInt(status);
            dest.writeInt(evaluateStatus);
        }

        @Override
        public int describeContents() {
            // Zero declares that the item holds no file descriptors, which matches its strings and
            // ints.
            return 0;
        }

        /**
         * Android finds this static CREATOR field by name to rebuild ListBean objects and arrays
         * from a Parcel. createFromParcel delegates to the Parcel constructor, and newArray only
         * allocates an array of nulls.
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

        public String getMtNumber() {
            return mtNumber;
        }

        public void setMtNumber(String mtNumber) {
            this.mtNumber = mtNumber;
        }

        public String getOddNumber() {
            return oddNumber;
        }

        public void setOddNumber(String oddNumber) {
            this.oddNumber = oddNumber;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getFd1() {
            return fd1;
        }

        public void setFd1(String fd1) {
            this.fd1 = fd1;
        }

        public String getFailureImg() {
            return failureImg;
        }

        public void setFailureImg(String failureImg) {
            this.failureImg = failureImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getStatus() {
            return status;
        }

    }
}
