/*
 * Abstract base for scheduling entities holding id, tenant, creation and last-change times; its
 * fluent setters return the subclass through an unchecked cast to T.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;

import org.springframework.data.annotation.Id;

/**
 * 排班实体基类. T is the concrete subclass, so every setter returns it and calls can be chained.
 */
@SuppressWarnings("unchecked")
public abstract class BaseModel<T> {
    @Id
    private String id;
    private String tenantId;    //租户id
    private Date createTime;
    private Date lastChangeTime;

    public String getId() {
        return id;
    }

    public T setId(String id) {
        this.id = id;
        // The unchecked cast holds only when a subclass passes itself as T, as ShiftType does.
        return (T) this;
    }

    public String getTenantId() {
        return tenantId;
    }

    public T setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return (T) this;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public T setCreateTime(Date createTime) {
        this.createTime = createTime;
        return (T) this;
    }

    public Date getLastChangeTime() {
        return lastChangeTime;
    }

    public T setLastChangeTime(Date lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
        return (T) this;
    }
}
