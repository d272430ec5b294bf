/*
 * Carries the criteria for a device query: paging values, project, tenant and user IDs, facility,
 * division, unit and device filters, a status code, a coordinate type and a map selection shape.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString, and each field is
 * exposed as a Swagger parameter.
 */
package com.valdanix.cloud.device.dto.device.map;

import com.valdanix.cloud.lbs.dto.BasePrimitive;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

/**
 * 设备信息 基础查询DTO
 */
@Data
public class BasicDeviceQueryDTO {

    /**
     * Defaults to 20, so a request that omits it still has a page size.
     */
    @Parameter(description = "大小")
    private Integer size = 20;

    /**
     * Defaults to 0, which here is the first page value.
     */
    @Parameter(description = "页数")
    private Integer current = 0;

    /**
     * Has no default, unlike size and current, so it stays null unless set.
     */
    @Parameter(description = "开始数")
    private Integer start;
    @Parameter(description = "设备所属项目id")
    /** 设备所属项目id */
    private String projectId;
    @Parameter(description = "租户id")
    private String tenantId;
    @Parameter(description = "用户id")
    /** 用户id */
    private String userId;

    @Parameter(description = "设施编号/名称")
    /** 设施编号/名称 */
    private String keyWord;

    @Parameter(description = "基础设施类型code集合")
    /** 基础设施类型code集合 */
    private Set<String> facilityTypeCodes;

    /** 设施子类型编码集合 */
    @Parameter(description = "设施子类型编码集合")
    private Set<String> facilityClassCodes;

    /** 基础设施id */
    @Parameter(description = "基础设施id")
    private String facilityId;

    @Parameter(description = "行政区划id")
    /** 行政区划id */
    private String divisionId;

    /**
     * A Boolean wrapper, so it can be true, false or null.
     */
    @Parameter(description = "行政区划ID-本级及以下")
    /** 行政区划ID-本级及以下 */
    private Boolean divisionIdIsDown;

    @Parameter(description = "行政区划id集合")
    /** 多个行政区划id */
    private Set<String> divisionIds;

    @Parameter(description = "管理单位id集合")
    /** 多个单位id */
    private Set<String> manageUnitIds;

    @Parameter(description = "设施所属片区ID集合")
    /** 设施所属片区ID */
    private Set<String> districtIds;

    @Parameter(description = "设施所属分区ID集合")
    /** 设施所属分区ID */
    private Set<String> areaIds;


    /** 设备类型id */
    @Parameter(description = "设备类型id")
    private String deviceTypeId;


    /** 设备分组IDs */
    @Parameter(description = "设备分组IDs")
    private Set<String> groupIds;

    /** 设备类型IDs */
    @Parameter(description = "设备类型IDs")
    private Set<String> deviceTypeIds;
    /** 设备ID集合 */
    @Parameter(description = "设备ID集合")
    private Set<String> deviceIds;

    /** 设备编码集合 */
    @Parameter(description = "设备编码集合")
    private Set<String> deviceCodes;

    /** 设备编码 */
    @Parameter(description = "设备编码")
    private String deviceCode;

    @Parameter(description = "是否物联设备")
    private Boolean isIot;

    /**
     * A numeric status code whose values are listed in the parameter description.
     */
    @Parameter(description = "2-报警/异常 3离线 1-正常/在线 4 故障/堵塞")
    private Integer status;


/**
 * Defaults to the key of CoordtypeEnum.baidu, so an omitted coordinate type is that key rather
 * than null.
 */
@Parameter(description = "坐标系")
private String coordinateType = CoordtypeEnum.baidu.getKey();
    /**
     * Holds the shape selected on the map, as a BasePrimitive.
     */
    @Parameter(description = "地图框选")
    private BasePrimitive params;

}
