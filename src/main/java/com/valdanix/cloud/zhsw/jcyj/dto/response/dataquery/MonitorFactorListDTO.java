/*
 * Holds one monitoring factor flattened together with the facility, tenant, monitoring item and
 * device it belongs to, each kept as a plain string id, code or name. Lombok @Data supplies
 * getters, setters, equals, hashCode and toString over all eleven fields, and API docs come from
 * Swagger 2 annotations rather than the OpenAPI 3 @Schema used by MonitorDataDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @Title: MonitorFactorListDTO
 */
@Data
public class MonitorFactorListDTO {

    /**
     * Identifier of this data record itself, separate from the facility, item and device ids
     * below; like every field here it is a String with no format enforced.
     */
    @ApiModelProperty("数据Id")
    private String id;
    /**
     * 设施id
     */
    @ApiModelProperty("设施Id")
    private String facilityId;
    /**
     * 设施名称
     */
    @ApiModelProperty("设施名称")
    private String facilityName;
    /**
     * 租户id
     */
    @ApiModelProperty("租户Id")
    private String tenantId;

    /**
     * 监测项目
     */
    @ApiModelProperty("监测项目Id")
    private String monitorItemId;

    /**
     * 监测项目编码
     */
    @ApiModelProperty("监测项目Id")
    private String monitorItemCode;

    /**
     * 监测项目名称
     */
    @ApiModelProperty("监测项目Id")
    private String monitorItemName;

    /**
     * 设备id
     */
    @ApiModelProperty("设备ID")
    private String deviceId;

    /**
     * 设备编码
     */
    @ApiModelProperty("设备编码")
    private String deviceCode;

    /**
     * 编号
     */
    @ApiModelProperty("编号")
    private String factorCode;

    /**
     * 名称
     */
    @ApiModelProperty("名称")
    private String factorName;

}
