/*
 * A news category made Parcelable so it can be passed between Android components. The parcel
 * constructor and writeToParcel must keep the same field order, id then newsTypeName.
 */
package me.jessyan.mvparms.arms.main.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻类别
 */
public class NewsType implements Parcelable {
    private String id;
    private String newsTypeName;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Changing either side alone
     * would swap id and name on restore.
     */
    protected NewsType(Parcel in) {
        id = in.readString();
        newsTypeName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(newsTypeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewsType> CREATOR = new Creator<NewsType>() {
        @Override
        public NewsType createFromParcel(Parcel in) {
            return new NewsType(in);
        }

        @Override
        public NewsType[] newArray(int size) {
            return new NewsType[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getNewsTypeName() {
        return newsTypeName;
    }
}
