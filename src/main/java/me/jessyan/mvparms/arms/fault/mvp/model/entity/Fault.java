/*
 * One page of repair orders from the paged list call, holding only the list itself, with ListBean
 * as the record for each order. ListBean is Parcelable so a single order can be written into a
 * Parcel and rebuilt elsewhere, while the page wrapper is not. Both classes expose getters only,
 * so values arrive through deserialization or a Parcel.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 报修单分页列表
 */
public class Fault {
    /**
     * Null if the response had no list; getList returns this same reference, so changes a caller
     * makes to the list show through this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 报修单
     */
    public static class ListBean implements Parcelable {
        /**
         * ListBean's Parcel layout is twenty-one strings, then reviewStatus as an int, two more
         * strings, then status as an int; the constructor and writeToParcel must keep that exact
         * sequence.
         */
        private String id;
        private String oddNumber;
        private String projectId;
        private String projectName;
        private String deviceId;
        private String deviceName;
        private String deviceModel;
        private String deviceType;
        private String address;
        private String userName;
        private String phone;
        private String urgencyDegree;
        private String failureLevel;
        private String failureType;
        private String failureDesc;
        private String failureImg;
        private String voice;
        private String teamGroupId;
        private String teamGrropName;
        private String reviewUserId;
        private String reviewUser;
        /**
         * An int, unlike the String-typed fields around it, so a missing value reads as 0 rather
         * than null.
         */
        private int reviewStatus;
        private String fd1;
        private String repairTime;
        /**
         * Also an int; absent in the source it reads as 0, and it is the last value in the Parcel.
         */
        private int status;

        /**
         * Leaves every String null and both ints 0, the state an instance has before any field is
         * filled.
         */
        public ListBean() {
        }

        /**
         * Reads positionally in write order. Example: reviewStatus is the 22nd value and fd1 the
         * 23rd; if only one side swapped them, readInt would land on a string slot and every later
         * field, repairTime and status included, would be misread.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            oddNumber = in.readString();
            projectId = in.readString();
            projectName = in.readString();
            deviceId = in.readString();
            deviceName = in.readString();
            deviceModel = in.readString();
            deviceType = in.readString();
            address = in.readString();
            userName = in.readString();
            phone = in.readString();
            urgencyDegree = in.readString();
            failureLevel = in.readString();
            failureType = in.readString();
            failureDesc = in.readString();
            failureImg = in.readString();
            voice = in.readString();
            teamGroupId = in.readString();
            teamGrropName = in.readString();
            reviewUserId = in.readString();
            reviewUser = in.readString();
            reviewStatus = in.readInt();
            fd1 = in.readString();
            repairTime = in.readString();
            status = in.readInt();
        }

        /**
         * Strings may be null here; writeString stores null and readString returns it as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(oddNumber);
            dest.writeString(projectId);
            dest.writeString(projectName);
            dest.writeString(deviceId);
            dest.writeString(deviceName);
            dest.writeString(deviceModel);
            dest.writeString(deviceType);
            dest.writeString(address);
            dest.writeString(userName);
            dest.writeString(phone);
            dest.writeString(urgencyDegree);
            dest.writeString(failureLevel);
            dest.writeString(failureType);
            dest.writeString(failureDesc);
            dest.writeString(failureImg);
            dest.writeString(voice);
            dest.writeString(teamGroupId);
            dest.writeString(teamGrropName);
            dest.writeString(reviewUserId);
            dest.writeString(reviewUser);
            dest.writeInt(reviewStatus);
            dest.writeString(fd1);
            dest.writeString(repairTime);
            dest.writeInt(status);
        }

        /**
         * Zero because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay public static final and named CREATOR for Android to recreate ListBean from a
         * Parcel, including inside lists of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Array slots start null; Parcel fills them as it reads each element.
                return new ListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getOddNumber() {
            return oddNumber;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getDeviceId() {
            return deviceId;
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

        public String getAddress() {
            return address;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getUrgencyDegree() {
            return urgencyDegree;
        }

        public String getFailureLevel() {
            return failureLevel;
        }

        public String getFailureType() {
            return failureType;
        }

        public String getFailureDesc() {
            return failureDesc;
        }

        public String getFailureImg() {
            return failureImg;
        }

        public String getVoice() {
            return voice;
        }

        public String getTeamGroupId() {
            return teamGroupId;
        }

        public String getTeamGrropName() {
            return teamGrropName;
        }

        public String getReviewUserId() {
            return reviewUserId;
        }

        public String getReviewUser() {
            return reviewUser;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public String getFd1() {
            return fd1;
        }

        public String getRepairTime() {
            return repairTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
