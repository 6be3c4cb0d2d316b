/*
 * Models one page of maintenance plans as a holder of a list of ListBean. Each ListBean is a
 * read-only record of one plan: its device, project, schedule and three lists of Standard items.
 * ListBean and Standard implement Parcelable, so a record can travel inside an Android Parcel, for
 * example through an Intent or a Bundle. Each class writes its fields in writeToParcel and reads
 * them back in its protected Parcel constructor in the same order. ListBean rebuilds its nested
 * lists through Standard.CREATOR. The classes have getters but no setters, so within this code
 * fields are assigned only by the Parcel constructors.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 维保计划分页列表
 */
public class WBJHList {
    /**
     * The plans of this page. The class never assigns this field itself, so getList returns null
     * until the list is filled from outside.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 维保计划
     */
    public static class ListBean implements Parcelable {
        /**
         * Plan id. It is the only primitive field and is written with writeInt, so an unset id
         * reads back as 0 rather than null.
         */
        private int id;
        private String deviceId;
        private String deviceName;
        private String projectName;
        private String maintainUserName;
        private String plannedStartTime;
        private String plannedEndTime;
        private String state;
        private String deviceSpecifications;
        private String deviceParam;
        private String deviceType;
        private String teamGroup;
        private String upkeepName;
        private String lastTime;
        private String planDesc;
        private String remark;
        /**
         * All three lists use the Standard type. Each is written and read as a typed list, so
         * after a Parcel round trip a null list comes back as null and an empty list comes back as
         * empty.
         */
        private List<Standard> standards;
        private List<Standard> securitys;
        private List<Standard> qualitys;

        public int getId() {
            return id;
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

        public String getMaintainUserName() {
            return maintainUserName;
        }

        public String getPlannedStartTime() {
            return plannedStartTime;
        }

        public String getPlannedEndTime() {
            return plannedEndTime;
        }

        public String getState() {
            return state;
        }

        public String getDeviceSpecifications() {
            return deviceSpecifications;
        }

        public String getDeviceParam() {
            return deviceParam;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getTeamGroup() {
            return teamGroup;
        }

        public String getUpkeepName() {
            return upkeepName;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getPlanDesc() {
            return planDesc;
        }

        public String getRemark() {
            return remark;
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
             * The no-argument constructor leaves position, standard and fd1 null. The Parcel
             * constructor is the only other place here that gives them values.
             */
            public Standard() {
            }

            /**
             * Reads position, standard and fd1 in the same order writeToParcel writes them.
             * Changing the order on one side only would shift each string into the wrong field.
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
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            /**
             * ListBean uses this to rebuild Standard items from its typed lists, and the Android
             * framework uses it too. newArray only allocates an array of nulls of the requested
             * size.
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
         * Reads in exactly the order writeToParcel writes: id, then fifteen strings, then
         * standards, securitys and qualitys. A new field must be inserted at the same position in
         * both methods.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            deviceId = in.readString();
            deviceName = in.readString();
            projectName = in.readString();
            maintainUserName = in.readString();
            plannedStartTime = in.readString();
            plannedEndTime = in.readString();
            state = in.readString();
            deviceSpecifications = in.readString();
            deviceParam = in.readString();
            deviceType = in.readString();
            teamGroup = in.readString();
            upkeepName = in.readString();
            lastTime = in.readString();
            planDesc = in.readString();
            remark = in.readString();
            // Each list is rebuilt through Standard.CREATOR. The marker written for a null list
            // yields null here, not an empty list.
            standards = in.createTypedArrayList(Standard.CREATOR);
            securitys = in.createTypedArrayList(Standard.CREATOR);
            qualitys = in.createTypedArrayList(Standard.CREATOR);
        }

        /**
         * Writes the plan in the fixed order the Parcel constructor expects. The flags argument is
         * not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(deviceId);
            dest.writeString(deviceName);
            dest.writeString(projectName);
            dest.writeString(maintainUserName);
            dest.writeString(plannedStartTime);
            dest.writeString(plannedEndTime);
            dest.writeString(state);
            dest.writeString(deviceSpecifications);
            dest.writeString(deviceParam);
            dest.writeString(deviceType);
            dest.writeString(teamGroup);
            dest.writeString(upkeepName);
            dest.writeString(lastTime);
            dest.writeString(planDesc);
            dest.writeString(remark);
            dest.writeTypedList(standards);
            dest.writeTypedList(securitys);
            dest.writeTypedList(qualitys);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets the framework rebuild a ListBean from a Parcel, for example one taken from an
         * Intent extra, through the protected constructor.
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
