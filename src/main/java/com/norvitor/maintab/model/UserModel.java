/*
 * Bundles a signed-in user's session and profile data, including two token strings, tenant
 * identity, error code and message, contact and organisation details, industry and brand lists,
 * and an ImInfoModel, into one Serializable object. Each field is filled only through its setter
 * and read back unchanged, with no derived values or cross-field checks.
 */
package com.norvitor.maintab.model;

import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.model.ImInfoModel;

import java.io.Serializable;
import java.util.List;

public class UserModel implements Serializable {
    /**
     * token and uims_token are independent values; setting one leaves the other unchanged.
     */
    private String token;
    private String uims_token;
    private String user_id;
    private String code;
    private String product;
    /**
     * Boxed Integer, so it is null until set; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer tenantId;
    private String employeeId;
    private String tenantName;
    /**
     * errCode and errMsg sit beside the success fields, so an instance may carry an error and
     * empty profile data at the same time.
     */
    private String errCode;
    private String errMsg;
    private String name;
    private String email;
    private String mobile;
    private String departmentName;
    private String positionName;
    private String roleName;
    private String company;
    /**
     * Defaults to false, and the accessor follows the boolean isX naming rather than getX.
     */
    private boolean multiTenant;

    public boolean isMultiTenant() {
        return multiTenant;
    }

    public void setMultiTenant(boolean multiTenant) {
        this.multiTenant = multiTenant;
    }

    /**
     * These lists and rong_cloud are declared after the first accessors but are ordinary fields;
     * they stay null until their setters run.
     */
    private List<CommonListItemModel> industries;
    private List<CommonListItemModel> brands;
    /**
     * For Java serialization to succeed, the ImInfoModel and the list elements stored here must
     * also be serializable.
     */
    private ImInfoModel rong_cloud;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getUims_token() {
        return uims_token;
    }

    public void setUims_token(String uims_token) {
        this.uims_token = uims_token;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this object's
     * state.
     */
    public List<CommonListItemModel> getBrands() {
        return brands;
    }

    public String getCode() {
        return code;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEmail() {
        return email;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<CommonListItemModel> getIndustries() {
        return industries;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getProduct() {
        return product;
    }

    public String getRoleName() {
        return roleName;
    }

    public ImInfoModel getRong_cloud() {
        return rong_cloud;
    }

    /**
     * Can return null; check before comparing with == or unboxing.
     */
    public Integer getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBrands(List<CommonListItemModel> brands) {
        this.brands = brands;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setIndustries(List<CommonListItemModel> industries) {
        this.industries = industries;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRong_cloud(ImInfoModel rong_cloud) {
        this.rong_cloud = rong_cloud;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
