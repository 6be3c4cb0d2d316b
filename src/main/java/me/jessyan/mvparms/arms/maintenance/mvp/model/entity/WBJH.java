/*
 * Holds one page of maintenance orders. Each ListBean order carries device and timing strings plus
 * three lists of Standard items, and both ListBean and Standard are Parcelable so an order can be
 * passed between Android components. The parcel constructors read fields in exactly the order the
 * writeToParcel methods write them. The nested lists go out with writeTypedList and come back with
 * createTypedArrayList using Standard.CREATOR. A new field has to be added to both methods at the
 * same position.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 维保工单分页列表
 */
public class WBJH {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 维保工单
     */
    public static class ListBean implements Parcelable {
        /**
         * Every order field is a plain String, timestamps and status included, so any ordering or
         * comparison is textual unless a caller parses them.
         */
        private String id;
        private String oddNumber;
        private String planId;
        private String deviceId;
        private String deviceName;
        private String projectName;
        private String deviceModel;
        private String deviceType;
        private String createTime;
        private String status;
        private String startTime;
        private String endTime;
        private String workDesc;
        private String failureImg;
        private String updateTime;
        /**
         * The three lists share the Standard type and differ only in which list an item sits in.
         */
        private List<Standard> standards;
        private List<Standard> securitys;
        private List<Standard> qualitys;

        public String getId() {
            return id;
        }

        public String getOddNumber() {
            return oddNumber;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getWorkDesc() {
            return workDesc;
        }

        public String getFailureImg() {
            return failureImg;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public List<Standard> getStandards() {
            return standards;
        }

        public List<Standard> getSecuritys() {
            return securitys;
        }

        public List<Standard> getQualitys() {
            return qualitys;
        }

        /**
         * 保养标准 / 安全措施 / 质量要求的一条
         */
        public static class Standard implements Parcelable {
            private String position;
            private String standard;
            private String fd1;

            public String getPosition() {
                return position;
            }

            public String getStandard() {
                return standard;
            }

            public String getFd1() {
                return fd1;
            }

            /**
             * Declaring the parcel constructor removes Java's implicit default one, so this empty
             * constructor keeps plain creation possible. All fields start as null.
             */
            public Standard() {
            }

            /**
             * Any mismatch with writeToParcel would shift values between fields, for example
             * standard text landing in position.
             */
            protected Standard(Parcel in) {
                position = in.readString();
                standard = in.readString();
                fd1 = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(position);
                dest.writeString(standard);
                dest.writeString(fd1);
            }

            @Override
            public int describeContents() {
                // Zero declares that the parcelled content holds no file descriptors.
                return 0;
            }

            /**
             * Must stay public, static, final and named CREATOR. ListBean's createTypedArrayList
             * calls rebuild each Standard through it.
             */
            public static final Creator<Standard> CREATOR = new Creator<Standard>() {
                @Override
                public Standard createFromParcel(Parcel in) {
                    return new Standard(in);
                }

                @Override
                public Standard[] newArray(int size) {
                    return new Standard[size];
                }
            };
        }

        public ListBean() {
        }

        /**
         * Reads the fifteen strings first and then the three lists, matching writeToParcel step
         * for step.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            oddNumber = in.readString();
            planId = in.readString();
            deviceId = in.readString();
            deviceName = in.readString();
            projectName = in.readString();
            deviceModel = in.readString();
            deviceType = in.readString();
            createTime = in.readString();
            status = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            workDesc = in.readString();
            failureImg = in.readString();
            updateTime = in.readString();
            // When null was written for a list, createTypedArrayList returns null, so a missing
            // list survives the round trip as null rather than as an empty list.
            standards = in.createTypedArrayList(Standard.CREATOR);
            securitys = in.createTypedArrayList(Standard.CREATOR);
            qualitys = in.createTypedArrayList(Standard.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(oddNumber);
            dest.writeString(planId);
            dest.writeString(deviceId);
            dest.writeString(deviceName);
            dest.writeString(projectName);
            dest.writeString(deviceModel);
            dest.writeString(deviceType);
            dest.writeString(createTime);
            dest.writeString(status);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(workDesc);
            dest.writeString(failureImg);
            dest.writeString(updateTime);
            // writeTypedList writes the list length and then each Standard through that item's own
            // writeToParcel.
            dest.writeTypedList(standards);
            dest.writeTypedList(securitys);
            dest.writeTypedList(qualitys);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by Parcel readers to rebuild orders. newArray only sizes an empty array and fills
         * nothing.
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
