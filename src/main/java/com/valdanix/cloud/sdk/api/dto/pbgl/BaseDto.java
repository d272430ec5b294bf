/*
 * Base for shift DTOs, carrying an id and a tenant id, serializable with a fixed version.
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import java.io.Serializable;

import lombok.Data;

/**
 * 排班 DTO 基类.
 */
@Data
public class BaseDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 租户id
     */
    private String tenantId;
}
