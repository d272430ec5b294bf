/*
 * Describes a cleaning road: id, name, owning management unit and last change time. It is read
 * from JSON with unknown properties ignored. Each setter returns the instance, so calls can be
 * chained when building one in code.
 */
package com.valdanix.cloud.rest.dto.zyqs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CleaningRoadDto implements Serializable {

    // 道路ID
    private String id;

    // 最后修改时间
    private Date lastChangeTime;

    // 名称
    private String name;

    // 管理单位ID
    private String manageUnitId;

    // 管理单位名称
    private String manageUnitName;

    public String getId() {
        return id;
    }

    /**
     * Returning this allows chains such as new CleaningRoadDto().setId(id).setName(name).
     */
    public CleaningRoadDto setId(String id) {
        this.id = id;
        return this;
    }

    public Date getLastChangeTime() {
        return lastChangeTime;
    }

    /**
     * A plain Jackson mapper writes and reads java.util.Date as epoch milliseconds by default.
     */
    public CleaningRoadDto setLastChangeTime(Date lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
        return this;
    }

    public String getName() {
        return name;
    }

    public CleaningRoadDto setName(String name) {
        this.name = name;
        return this;
    }

    public String getManageUnitId() {
        return manageUnitId;
    }

    public CleaningRoadDto setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
        return this;
    }

    public String getManageUnitName() {
        return manageUnitName;
    }

    public CleaningRoadDto setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
        return this;
    }
}
