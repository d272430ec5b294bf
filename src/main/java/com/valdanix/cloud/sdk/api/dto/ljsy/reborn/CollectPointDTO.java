/*
 * Holds one waste collection point as a plain data holder: its identity and tenant, type, managing
 * and responsible units, location, schedule exclusions, parsed rules and garbage-type binds, and
 * sync metadata. Lombok generates the getters, setters, equals, hashCode and toString, so every
 * field takes part in equality.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class CollectPointDTO {

    private String                  id;

    private String          tenantId;
    @ApiModelProperty("收集点类型ID")
    private String          collectPointTypeId;
    @ApiModelProperty("收集点类型code")
    private String          collectPointTypeCode;
    @ApiModelProperty("收集点类型ID")
    private String          collectPointTypeName;
    @ApiModelProperty("是否为收集点")
    private Boolean         collectPoint;
    @ApiModelProperty("收集点Code")
    private String          code;
    @ApiModelProperty("收集点名称")
    private String          name;
    @ApiModelProperty("收集点标段ID")
    private String          pointTenderId;
    @ApiModelProperty("管理单位ID")
    private String          manageUnitId;
    @ApiModelProperty("管理单位Name")
    private String          manageUnitName;
    @ApiModelProperty("责任单位")
    private String          accUnitId;
    @ApiModelProperty("责任单位")
    private String          accUnitName;
    @ApiModelProperty("行政区划ID")
    private String          divisionId;
    @ApiModelProperty("行政区划ID")
    private String          divisionName;
    @ApiModelProperty("排序号")
    private Integer         orderIndex;
    @ApiModelProperty("建设日期")
    private Date            buildDateTime;
    @ApiModelProperty("启用设施")
    private Boolean         enable;
    @ApiModelProperty("GPS经纬度")
    private GeometryDTO gpsLatLng;
    @ApiModelProperty("偏转后经纬度")
    private GeometryDTO     latLngDTO;
    @ApiModelProperty("地址")
    private String          address;
    @ApiModelProperty("描述")
    private String          description;
    @ApiModelProperty("图片")
    private String          photoIds;
    @ApiModelProperty("是否排除周末")
    private Boolean         excludeWeekends;
    @ApiModelProperty("是否排除节假日")
    private Boolean         excludeHolidays;
    @ApiModelProperty("排除指定日期")
    private String          excludeDays;
    @ApiModelProperty("规则解析DTO")
    private List<CollectPointTypeRuleDTO>   rules;
    @ApiModelProperty("收集点类型对应的每种垃圾类型对应的规则")
    private List<PointGarbageBindDTO>       binds;
    @ApiModelProperty("垃圾类型Ids")
    private String          productTypeIds;
    @ApiModelProperty("垃圾类型名称")
    private String          productTypeNames;
    @ApiModelProperty("删除标识")
    private Boolean         deletedFlag = false;
    @ApiModelProperty("同步来源")
    private String          syncSource;
    @ApiModelProperty("同步时间")
    private String          syncTime;
    @ApiModelProperty("二维码")
    private String          qrCode;
    @ApiModelProperty("标段Ids")
    private String          tenderIds;
    @ApiModelProperty("标段Names")
    private String          tenderNames;
    @ApiModelProperty("收运单位Ids")
    private String          accUnitIds;
    @ApiModelProperty("收运单位Names")
    private String          accUnitNames;
    @ApiModelProperty("关联车辆Ids")
    private String          carIds;
    @ApiModelProperty("关联车辆Codes")
    private String          carCodes;
    @ApiModelProperty("启用设施")
    private String          enableStr;

}
