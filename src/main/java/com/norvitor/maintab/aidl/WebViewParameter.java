/*
 * Carries a single name string as a Parcelable. writeToParcel writes only the name, and the Parcel
 * constructor reads it back. Any new field must be written and read in the same order in both
 * places.
 */
package com.norvitor.maintab.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewParameter implements Parcelable {
    private String name;

    public WebViewParameter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WebViewParameter{" +
                "name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<WebViewParameter> CREATOR = new Creator<WebViewParameter>() {
        @Override
        public WebViewParameter createFromParcel(Parcel in) {
            return new WebViewParameter(in);
        }

        @Override
        public WebViewParameter[] newArray(int size) {
            return new WebViewParameter[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; CREATOR relies on this constructor.
     */
    public WebViewParameter(Parcel in){
        this.name = in.readString();
    }
}
