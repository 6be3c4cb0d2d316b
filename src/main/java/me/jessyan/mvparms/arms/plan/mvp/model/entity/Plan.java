/*
 * Holds a page of inspection plans: Plan wraps a list of ListBean entries, each describing one
 * plan with its device, schedule, handler and a list of Sta inspection items. ListBean and Sta are
 * Parcelable so a plan can be passed between screens in a Bundle or Intent. Each writeToParcel
 * must write fields in exactly the order its Parcel constructor reads them. Apart from setFd1,
 * fields have no setters.
 */
package me.jessyan.mvparms.arms.plan.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 巡检计划的分页数据
 */
public class Plan {
    /**
     * The page's plans; getList returns this list itself, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条巡检计划
     */
    public static class ListBean implements Parcelable {
        private int id;
        private String planName;
        private String projectName;
        private String handleUserName;
        /**
         * 0 已检, 其他 未检
         */
        private int state;
        private String plannedStartTime;
        private String plannedEndTime;
        private String deviceName;
        private String deviceSpecifications;
        private String deviceParam;
        private String deviceType;
        private String groupName;
        private String lastTime;
        private String remark;
        /**
         * 工作描述
         */
        private String fd1;
        private List<Sta> stas;

        public ListBean() {
        }

        /**
         * Reads in the exact order writeToParcel writes: id, planName, projectName,
         * handleUserName, state, then ten strings ending in fd1, then the Sta list. Adding or
         * moving a field on only one side shifts every value after it; for example, an extra
         * string written before state would make state be read from a string slot.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            planName = in.readString();
            projectName = in.readString();
            handleUserName = in.readString();
            state = in.readInt();
            plannedStartTime = in.readString();
            plannedEndTime = in.readString();
            deviceName = in.readString();
            deviceSpecifications = in.readString();
            deviceParam = in.readString();
            deviceType = in.readString();
            groupName = in.readString();
            lastTime = in.readString();
            remark = in.readString();
            fd1 = in.readString();
            // createTypedArrayList returns null when writeTypedList wrote a null list, so stas
            // survives a round trip as null rather than as an empty list.
            stas = in.createTypedArrayList(Sta.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(planName);
            dest.writeString(projectName);
            dest.writeString(handleUserName);
            dest.writeInt(state);
            dest.writeString(plannedStartTime);
            dest.writeString(plannedEndTime);
            dest.writeString(deviceName);
            dest.writeString(deviceSpecifications);
            dest.writeString(deviceParam);
            dest.writeString(deviceType);
            dest.writeString(groupName);
            dest.writeString(lastTime);
            dest.writeString(remark);
            dest.writeString(fd1);
            // Must remain the last write, since the constructor reads the Sta list after fd1.
            dest.writeTypedList(stas);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the content flags are 0.
            return 0;
        }

        /**
         * Factory the platform uses to rebuild a ListBean from a Parcel and to allocate typed
         * arrays.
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

        public int getId() {
            return id;
        }

        public String getPlanName() {
            return planName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getHandleUserName() {
            return handleUserName;
        }

        public int getState() {
            return state;
        }

        public String getPlannedStartTime() {
            return plannedStartTime;
        }

        public String getPlannedEndTime() {
            return plannedEndTime;
        }

        public String getDeviceName() {
            return deviceName;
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

        public String getGroupName() {
            return groupName;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getFd1() {
            return fd1;
        }

        /**
         * The only setter on ListBean, so the work description is the one field a caller can
         * replace after loading.
         */
        public void setFd1(String fd1) {
            this.fd1 = fd1;
        }

        /**
         * Returns the stored list itself, which is null if none was set or a null list was
         * parceled.
         */
        public List<Sta> getStas() {
            return stas;
        }

        /**
         * 巡检明细: 巡检项目与巡检标准
         */
        public static class Sta implements Parcelable {
            private String patrolProjectName;
            private String patrolStaName;

            public Sta() {
            }

            /**
             * Reads the two strings in the order writeToParcel writes them: project name first,
             * then standard name.
             */
            protected Sta(Parcel in) {
                patrolProjectName = in.readString();
                patrolStaName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(patrolProjectName);
                dest.writeString(patrolStaName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList in ListBean's Parcel constructor to rebuild each Sta.
             */
            public static final Creator<Sta> CREATOR = new Creator<Sta>() {
                @Override
                public Sta createFromParcel(Parcel in) {
                    return new Sta(in);
                }

                @Override
                public Sta[] newArray(int size) {
                    return new Sta[size];
                }
            };

            public String getPatrolProjectName() {
                return patrolProjectName;
            }

            public String getPatrolStaName() {
                return patrolStaName;
            }
        }
    }
}
