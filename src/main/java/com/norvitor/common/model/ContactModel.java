/*
 * Holds one contact's name, mobile number and address parts, and builds display text from them.
 * getAddressStr joins the address parts, while getStr and isContact apply the same test to name
 * and mobile. As a result, getStr returns a non-empty string exactly when isContact returns true.
 * The id fields are primitive ints, so unset ones read 0.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class ContactModel implements Serializable {
    private String address;
    private String city;
    private int city_id;
    private String district;
    private int district_id;
    private int id;
    private int is_default;
    private String mobile;
    private String name;
    private String province;
    private int province_id;

    public String getAddress() {
        return address;
    }

    /**
     * Appends province, city, district and address in that order, skipping each one that is null
     * or empty, with no separator. For example, province "P", a null city, district "D" and
     * address "A" give "PDA". All four empty gives "".
     */
    public String getAddressStr(){
        // A new local buffer is made on each call, so repeated calls do not accumulate text.
        StringBuffer stringBuffer = new StringBuffer();
        if(province != null && province.length() > 0){
            stringBuffer.append(province);
        }
        if(city != null && city.length() > 0){
            stringBuffer.append(city);
        }
        if(district != null && district.length() > 0){
            stringBuffer.append(district);
        }
        if(address != null && address.length() > 0){
            stringBuffer.append(address);
        }
        return stringBuffer.toString();
    }

    public String getCity() {
        return city;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public int getProvince_id() {
        return province_id;
    }

    /**
     * Builds the name, then two tab characters, then the mobile number. It returns "" unless both
     * name and mobile are non-null and non-empty. For example, name "N" and mobile "M" give
     * "N\t\tM", while a null name gives "".
     */
    public String getStr() {
        StringBuffer stringBuffer = new StringBuffer();
        if (mobile != null && mobile.length() > 0) {
            if(name != null && name.length() > 0){
                stringBuffer.append(name);
                stringBuffer.append("\t\t");
                stringBuffer.append(mobile);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns true only when both mobile and name are non-null and non-empty. This is the same
     * condition getStr uses before it writes anything.
     */
    public boolean isContact() {
        if(mobile != null && mobile.length() > 0){
            if(name != null && name.length() > 0){
                return true;
            }
        }
        return false;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }
}
