/*
 * Holds a throw point sent through the SDK to be saved; Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and the Swagger annotations only document fields.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 投放点位
 */
@Data
public class ThrowPointSdkSaveDTO {

    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "租户Id")
    private String tenantId;

    @ApiModelProperty(value = "点位名称")
    private String pointName;

    @ApiModelProperty(name = "点位类型",example = "UMS参数配置THROW_POINT_TYPE")
    private String pointType;

    @ApiModelProperty(value = "分类主体id")
    private String jcssId;

    @ApiModelProperty(value = "具体位置")
    private String specificAddress;

    @ApiModelProperty(name = "坐标类型",example = "wgs84/bd09/gcj02")
    private String coordinateType;

    @ApiModelProperty(value = "经度")
    private Double longitude;

    @ApiModelProperty(value = "纬度")
    private Double latitude;

    /**
     * Starts empty rather than null, so a new instance reads an empty list until a setter replaces
     * it.
     */
    @ApiModelProperty(value = "投放时间段")
    private List<PointThrowPeriodDTO> pointThrowPeriods = new ArrayList<>(0);

    /**
     * Boxed, so it may be null as well as true or false.
     */
    @ApiModelProperty(name = "删除标志位",example = "未删除false/已删除true")
    private Boolean deletedFlag;

    @ApiModelProperty(value = "同步来源")
    private String syncSource;

}
