/*
 * Carries the filter criteria for querying IoT device configuration records. Spring binds request
 * parameters onto it through the setters that Lombok generates, and the Parameter annotations
 * describe each filter in the OpenAPI docs.
 */
package com.valdanix.cloud.device.dto.security.config;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class IotConfigQueryDTO {
    private String tenantId;

    @Parameter(description = "物联协议编码")
    private String iotProtocol;

    /**
     * A set, so a request may pass several device numbers, and repeated values collapse into one.
     */
    @Parameter(description = "物联设备号集合")
    private Set<String> iotCodes;

    /**
     * Bound text must match yyyy-MM-dd HH:mm:ss or binding fails.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "配置时间开始")
    private Date createTimeStart;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "配置时间结束")
    private Date createTimeEnd;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "同步时间开始")
    private Date syncTimeStart;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "同步时间结束")
    private Date syncTimeEnd;

    @Parameter(description = "操作人ID集合")
    private Set<String> operatorIds;

    @Parameter(description = "操作人姓名")
    private String operatorName;
}
