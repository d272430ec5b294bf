/*
 * A count row keyed by type, subType and subTypeName, holding a boxed Long count.
 */
package com.valdanix.cloud.device.dto.kanban;

import lombok.Data;

@Data
public class ObjectDeviceBoundCountVO {

    private String type;

    private String subType;

    private String subTypeName;

    private Long deviceBoundCount;
}
