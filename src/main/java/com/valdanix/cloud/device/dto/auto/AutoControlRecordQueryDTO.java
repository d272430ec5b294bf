/*
 * Query conditions for listing linkage-control run records, bound from request parameters. Tenant
 * fields come from AbstractBaseTenantDTO.
 */
package com.valdanix.cloud.device.dto.auto;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description: 联控运行记录列表条件参数DTO
 */
@Data
public class AutoControlRecordQueryDTO extends AbstractBaseTenantDTO {

    @Parameter(description = "规则编码")
    private String ruleCode;

    @Parameter(description = "规则名称")
    private String ruleName;

    /**
     * A Set collapses duplicate facility ids sent in the request.
     */
    @Parameter(description = "设施ID集合")
    private Set<String > facilityIds;

    /**
     * Text bound to this field must match the pattern down to seconds, or binding fails.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "触发时间开始")
    private Date triggerTimeStart;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "触发时间结束")
    private Date triggerTimeEnd;

    @Parameter(description = "处理状态集合")
    private Set<String> handleStatuses;

    @Parameter(description = "是否人工处理")
    private Boolean handleManual;

}
