/*
 * Holds the search filters for process records, on top of the data-permission fields it inherits:
 * code, name, facility type and class codes, facility IDs or name, and IDs to leave out.
 */
package com.valdanix.cloud.device.dto.process;

import com.valdanix.cloud.device.dto.kanban.DataPermissionDTO;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here. Two queries
 * that differ only in inherited permission fields therefore count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ProcessQueryDTO extends DataPermissionDTO {
    @Parameter(description = "编码")
    private String code;

    @Parameter(description = "名称")
    private String name;

    @Parameter(description = "设施类型编码集合")
    private Set<String> facilitySubTypes;

    @Parameter(description = "设施子类型编码集合")
    private Set<String> facilityClassCodes;

    @Parameter(description = "设施ID集合")
    private Set<String> facilityIds;

    @Parameter(description = "设施名称")
    private String facilityName;

    @Parameter(description = "排除记录ID集合")
    private Set<String> excludeIds;
}
