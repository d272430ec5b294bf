/*
 * Monitor item with its own id, code and name, plus the id and name of its monitor type.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

/**
 * 监测项
 */
@Data
public class MonitorItemSdkVO {

    private String id;

    private String code;

    private String name;

    /**
     * Refers to a MonitorTypeSdkVO by id; the name is carried alongside so no second lookup is
     * needed.
     */
    private String monitorTypeId;

    private String monitorTypeName;
}
