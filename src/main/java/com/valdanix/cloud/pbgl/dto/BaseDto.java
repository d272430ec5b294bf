package com.valdanix.cloud.pbgl.dto;

/**
 * 排班Dto基类. T is the concrete subclass, so every setter returns it and calls can be chained.
 */
@SuppressWarnings("unchecked")
public abstract class BaseDto<T> {
    private String id;
    private String tenantId;    //租户id

    public String getId() {
        return id;
    }

    public T setId(String id) {
        this.id = id;
        return (T) this;
    }

    public String getTenantId() {
        return tenantId;
    }

    public T setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return (T) this;
    }
}
