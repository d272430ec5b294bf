/*
 * Holds work-order query filters as plain strings, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrderTaskQueryDTO {
    private String ids;

    @ApiModelProperty("工单状态")
    private String orderStatus;

    @ApiModelProperty("责任单位ID")
    private String responsibleUnitId;

    /**
     * The report-time bounds are kept as unparsed strings, so their format is not checked here.
     */
    @ApiModelProperty("上报时间")
    private String startReportDateTime;

    @ApiModelProperty("结束上报时间")
    private String endReportDateTime;

    @ApiModelProperty("地图类型")
    private String coordType;

    @ApiModelProperty("考核对象ID")
    private String checkResourceId;

    @ApiModelProperty("考核对象名称")
    private String checkResourceName;

    /**
     * Several IDs travel in this one string, joined with commas.
     */
    @ApiModelProperty("基础设施ID，多个用逗号拼接")
    private String jcssId;
}
