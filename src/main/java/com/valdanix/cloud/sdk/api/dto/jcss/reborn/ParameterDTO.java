/*
 * Facility parameter dictionary entry: a key/value pair under a tenant and type id, ordered by an
 * Integer index.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 基础设施参数（字典项）
 */
@Data
public class ParameterDTO {

    private String id;

    private String tenantId;

    private String typeId;

    private String code;

    private String paramKey;

    private String paramValue;

    private Integer orderIndex;
}
