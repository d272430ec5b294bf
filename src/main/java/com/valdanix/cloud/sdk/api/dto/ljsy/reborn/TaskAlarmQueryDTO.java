/*
 * Mutable filter object for alarm queries: every field starts null, and Lombok supplies accessors,
 * toString and value-based equals/hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Set;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class TaskAlarmQueryDTO {
    private String tenantId;
    private String userId;
    /**
     * Both dates are Strings, and nothing here checks their format or order.
     */
    @ApiModelProperty("开始日期")
    private String startDate;
    @ApiModelProperty("结束日期")
    private String endDate;
    @ApiModelProperty("报警类型编码")
    private String alarmTypeCode;
    @ApiModelProperty("处理状态")
    private Integer dealStatus;
    @ApiModelProperty("管理单位ID")
    private String manageUnitId;
    @ApiModelProperty("垃圾类型ID")
    private String productTypeId;
    @ApiModelProperty("车牌号")
    private String carCode;
    /**
     * A Set drops duplicate ids, and equality compares contents regardless of order.
     */
    @ApiModelProperty("车辆Ids")
    private Set<String> carIds;
    /**
     * Has no Swagger description.
     */
    private Set<String> ids;
    @ApiModelProperty("行政区划IDS")
    private Set<String> divisionIds;
}
