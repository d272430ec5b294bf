/*
 * Common fields for the HTTP DTOs that extend it, such as CarHttpDTO: an id, a deletion flag,
 * status and three time values, all held as Strings, plus cacheTime, the only Date field.
 * Accessors store and return values with no checks.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import java.util.Date;

public class BaseHttpDTO {


    private String id;
    private String beenDeleted;
    /**
     * Time values here are plain text; no parsing, format check or time zone handling happens in
     * this class.
     */
    private String createTime;
    private String deletedTime;
    private String lastChangeTime;
    private String status;
    //缓存时间
    private Date cacheTime;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getBeenDeleted() {
        return beenDeleted;
    }
    public void setBeenDeleted(String beenDeleted) {
        this.beenDeleted = beenDeleted;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getDeletedTime() {
        return deletedTime;
    }
    public void setDeletedTime(String deletedTime) {
        this.deletedTime = deletedTime;
    }
    public String getLastChangeTime() {
        return lastChangeTime;
    }
    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(Date cacheTime) {
        this.cacheTime = cacheTime;
    }
}
