/*
 * Upload result holding the file's URL and name, Parcelable so it can travel in a Bundle or Intent
 * between screens.
 */
package me.jessyan.mvparms.arms.upload.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件上传结果: {"url":"...","name":"..."}(服务器直接返回,不带 BaseResponse 包装)
 */
public class Upload implements Parcelable {
    private String url;
    private String name;

    public Upload() {
    }

    /**
     * Reads url then name, matching writeToParcel's order; swapping either side would exchange the
     * two values.
     */
    protected Upload(Parcel in) {
        url = in.readString();
        name = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    /**
     * name is the only field a caller may change; url stays as loaded.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Upload> CREATOR = new Creator<Upload>() {
        @Override
        public Upload createFromParcel(Parcel in) {
            return new Upload(in);
        }

        @Override
        public Upload[] newArray(int size) {
            return new Upload[size];
        }
    };
}
