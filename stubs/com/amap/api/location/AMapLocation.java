/*
 * Stand-in for the AMap location SDK (com.amap.api:location), whose positioning runs through the
 * vendor services with a key this app does not have here, with the members this app calls,
 * written from its calls. The position is the device last known one (android.location), named by
 * the platform geocoder; with none the listener hears an error code.
 */
package com.amap.api.location;

import android.location.Location;

/** A position with its address; error code 0 when found. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;
    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String poiName = "";
    private String cityCode = "";
    private String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /** The city's code; the platform geocoder has none, so it stays empty. */
    public String getCityCode() {
        return cityCode;
    }

    /** The district's code; the platform geocoder has none, so it stays empty. */
    public String getAdCode() {
        return adCode;
    }
}
