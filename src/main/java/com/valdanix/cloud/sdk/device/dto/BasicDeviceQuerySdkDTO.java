/*
 * Carries the filter criteria for a device query: tenant and user scope, a keyword, single and
 * set-valued ids for divisions, units, device types, devices and facilities, a map selection
 * shape, and a status code. Lombok generates the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.device.dto;

import com.valdanix.cloud.lbs.dto.BasePrimitive;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class BasicDeviceQuerySdkDTO {

    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "设施编号/名称")
    private String keyWord;

    @ApiModelProperty(value = "行政区划id集合")
    private Set<String> divisionIds;

    @ApiModelProperty(value = "管理单位id集合")
    private Set<String> manageUnitIds;

    @ApiModelProperty(value = "行政区划id")
    private String divisionId;

    @ApiModelProperty(value = "设备类型id")
    private String deviceTypeId;

    @ApiModelProperty(value = "设备类型IDs")
    private Set<String> deviceTypeIds;

    @ApiModelProperty(value = "设备编码")
    private String deviceCode;

    @ApiModelProperty(value = "设备ID集合")
    private Set<String> deviceIds;

    @ApiModelProperty(value = "基础设施类型code集合")
    private Set<String> facilityTypeCodes;

    @ApiModelProperty(value = "设施子类型编码集合")
    private Set<String> facilityClassCodes;

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    @ApiModelProperty(value = "地图框选")
    private BasePrimitive params;

    /**
     * Boxed Integer, so it stays null when no status filter is set.
     */
    @ApiModelProperty(value = "2-报警/异常 3离线 1-正常/在线 4 故障/堵塞")
    private Integer status;

    /**
     * Defaults to the key of CoordtypeEnum.baidu, so a query that never sets a coordinate system
     * still names that one.
     */
    @ApiModelProperty(value = "坐标系")
    private String coordinateType = CoordtypeEnum.baidu.getKey();
}
