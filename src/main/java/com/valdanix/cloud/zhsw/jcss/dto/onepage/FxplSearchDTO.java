/*
 * Carries the filter criteria for a search request as a mutable bean whose getters, setters,
 * equals, hashCode and toString Lombok's @Data generates. It mixes Swagger 2 @ApiModelProperty and
 * OpenAPI 3 @Schema annotations, which only document the model and add no validation.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class FxplSearchDTO {

    @Schema(description = "tenantId")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施ids")
    private Set<String> facilityIdSet;

    @ApiModelProperty("设施类型")
    private List<String> facilityTypeCodeList;

    @Schema(description = "监测项目Names 液位、水质")
    private Set<String> monitorItemNames;

    @ApiModelProperty("地图类型")
    private String coordType;

    @ApiModelProperty("经纬度")
    private String lngLats;

    /**
     * Has no description annotation, so the API docs show only its name and Integer type.
     */
    private Integer distance;

    /**
     * Start and end times are plain strings, and no format is checked here.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "业务类型大类")
    private String jobClass;

    @Schema(description = "执行状态")
    private String state;

    @ApiModelProperty("问题来源")
    private String caseSource;

    @ApiModelProperty("案件环节/状态")
    private Integer status;

    @ApiModelProperty("设备Id")
    private String deviceId;

    /**
     * With empty descriptions, sort and order appear undocumented and accept any text.
     */
    @ApiModelProperty("")
    private String sort;

    @ApiModelProperty("")
    private String order;

    @Schema(description = "设施SubTypes")
    private Set<String> facilitySubTypes;

    @Schema(description = "设施子类型编码")
    private Set<String> facilityClassCodes;

    @Schema(description = "监测项目Codes")
    private Set<String> monitorItemCodes;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "设施类型编号 易涝点：waterlogged_point，河道：river")
    private String factorTypeCode;

    @ApiModelProperty("采集周期")
    private String collectFrequency;

    @ApiModelProperty("设备类型Id")
    private String deviceTypeId;

}
