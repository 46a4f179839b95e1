/*
 * Serializable account record joining a user's id and mobile number with a device's id, name,
 * number, type, project id, terminal account id, note and a nested DeviceInfo. Every member is a
 * plain getter or setter; the snake_case user fields are exposed under get/set names that keep the
 * underscore. setInfo stores the given DeviceInfo object itself, so later changes to that object
 * show through getInfo.
 */
package app.data.model;

import java.io.Serializable;

public class UserAccount implements Serializable{
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 用户手机号
     */
    private String user_mobile;
    /**
     * 设备id
     */
    private int id;
    /**
     * 设备名称
     */
    private String name;
    /**
     * 设备编号
     */
    private String mobile;
    /**
     *设备类型
     */
    private Integer type;
    /**
     * 项目id
     */
    private int projectId;
    /**
     * 终端账号id
     */
    private int accountId;
    /**
     * 备注
     */
    private String mark;


    /**
     *各种手机信息
     * */
    private DeviceInfo info;


    public int getAccountId() {
        return accountId;
    }

    public int getId() {
        return id;
    }

    public DeviceInfo getInfo() {
        return info;
    }

    public String getMark() {
        return mark;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getProjectId() {
        return projectId;
    }

    /**
     * type is an Integer, so an unset device type reads as null, while the int id, projectId and
     * accountId read as 0.
     */
    public Integer getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only the reference is stored. A DeviceInfo fills its brand, model and system fields from the
     * device when it is constructed, not when it is passed here.
     */
    public void setInfo(DeviceInfo info) {
        this.info = info;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
}
