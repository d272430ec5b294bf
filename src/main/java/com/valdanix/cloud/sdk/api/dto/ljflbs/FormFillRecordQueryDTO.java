/*
 * Carries the filter criteria for querying form fill records: tenant, user, a date range, and sets
 * of departments, nodes, issue numbers, statuses, group codes, periods, report dates and node
 * levels. Lombok @Data supplies the accessors and equality, and since no field has an initializer,
 * any criterion left unset stays null.
 */
package com.valdanix.cloud.sdk.api.dto.ljflbs;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class FormFillRecordQueryDTO {
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "用户ID")
    private String userId;

    @ApiModelProperty(value = "查询类型")
    private String queryType;

    /**
     * All three annotations use the day-only yyyy-MM-dd pattern for Spring binding, Jackson and
     * fastjson, but only Jackson's names a time zone, GMT+8.
     */
    @ApiModelProperty(value = "开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd")
    private Date startTime;

    @ApiModelProperty(value = "结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd")
    private Date endTime;

    @ApiModelProperty(value = "填报单位ID集合")
    private Set<String> deptIds;

    @ApiModelProperty(value = "填报nodeID集合")
    private Set<String> nodeIds;

    @ApiModelProperty(value = "期号集合")
    private Set<String> fillNums;

    @ApiModelProperty(value = "数据状态集合")
    private Set<String> dataStatuses;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty(value = "是否为部门填报")
    private Boolean deptFillFlag;

    @ApiModelProperty(value = "表单分组编码集合")
    private Set<String> groupCodes;

    @ApiModelProperty(value = "填报周期集合")
    private Set<String> periods;

    /**
     * These Date values carry no format annotations, unlike startTime and endTime.
     */
    @ApiModelProperty(value = "填报日期")
    private Set<Date> reportDates;

    @ApiModelProperty(value = "填报nodeLevel集合")
    private Set<Integer> nodeLevels;
}
