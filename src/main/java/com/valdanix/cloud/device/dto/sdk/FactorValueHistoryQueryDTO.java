/*
 * Query parameters for a factor's value history: a required start and end time, an optional set of
 * fields to return and an interval in seconds, added to the inherited monitor-factor filters.
 */
package com.valdanix.cloud.device.dto.sdk;

import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorQueryDTO;

import io.swagger.v3.oas.annotations.Parameter;

import javax.validation.constraints.NotNull;

import java.util.Date;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * With callSuper false, the generated equals and hashCode compare only the fields declared here
 * and ignore the inherited filters.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FactorValueHistoryQueryDTO extends MonitorFactorQueryDTO {

    @NotNull
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "开始时间")
    private Date startTime;

    @NotNull
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "结束时间")
    private Date endTime;

    @Parameter(description = "需要返回的字段")
    private Set<String> returnFields;

    @Parameter(description = "时间间隔（单位：秒）")
    private Integer intervals;

}
