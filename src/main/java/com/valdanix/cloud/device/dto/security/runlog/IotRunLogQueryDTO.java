/*
 * Holds the filters for a run-log query: tenant fields come from AbstractBaseTenantDTO, a
 * creation-time window is mandatory, and optional sets and Like strings narrow the results; Lombok
 * @Data generates the accessors.
 */
package com.valdanix.cloud.device.dto.security.runlog;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;

import javax.validation.constraints.NotNull;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>
 * 运行日志查询DTO
 * </p>

 */
@Data
public class IotRunLogQueryDTO  extends AbstractBaseTenantDTO {

    
    /**
     * Bean Validation rejects a request that omits this bound, and the request string is parsed
     * with the yyyy-MM-dd HH:mm:ss pattern, so it needs both date and time to the second.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @NotNull
    @Parameter(description = "创建时间-开始")
    private Date createTimeStart;
    
    /**
     * Also required, so every query is bounded at both ends.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @NotNull
    @Parameter(description = "创建时间-结束")
    private Date createTimeEnd;

    /**
     * Set fields filter on exact values. The fields ending in Like are fuzzy matches, per their
     * descriptions.
     */
    @Parameter(description = "物联ID")
    private Set<String> iotIds;

    /**
     * Holds one fuzzy string, unlike the iotIds set beside it.
     */
    @Parameter(description = "物联ID-模糊匹配")
    private String iotIdLike;

    @Parameter(description = "设备ID集合")
    private Set<String> deviceIds;

    @Parameter(description = "设备编码-模糊匹配")
    private String deviceCodeLike;

    @Parameter(description = "设备名称-模糊匹配")
    private String deviceNameLike;

    @Parameter(description = "设备类型编码集合")
    private Set<String> deviceTypeIds;

    @Parameter(description = "设施ID集合")
    private Set<String> facilityIds;

    @Parameter(description = "设施编码-模糊匹配")
    private String facilityCodeLike;

    @Parameter(description = "设施名称-模糊匹配")
    private String facilityNameLike;
    
    /**
     * Facility categories are filtered by two separate code sets, this one for major types and the
     * next for minor types.
     */
    @Parameter(description = "设施大类编码集合")
    private Set<String> facilityTypes;
    
    @Parameter(description = "设施小类编码集合")
    private Set<String> facilitySubTypes;
}
