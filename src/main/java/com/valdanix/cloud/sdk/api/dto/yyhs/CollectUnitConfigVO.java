/*
 * Response holder for one unit configuration, with accessors generated by Lombok @Data and no
 * logic of its own, so nothing here keeps paired fields consistent. Several values travel in two
 * forms: ids beside display names, strings beside typed lists for service area and garbage type,
 * and a geometry object beside a coordinate string.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import com.alibaba.fastjson.JSONArray;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class CollectUnitConfigVO {

    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("单位类型")
    private String unitType;

    @ApiModelProperty("单位类型")
    private String unitTypeName;

    @ApiModelProperty("管理单位")
    private String deptId;

    @ApiModelProperty("管理单位name")
    private String deptName;

    @ApiModelProperty("联系人")
    private String contactPerson;

    @ApiModelProperty("联系电话")
    private String contactPhone;

    /**
     * The fastjson JSONArray keeps its elements untyped, so readers must cast or convert each one
     * themselves; the same holds for receiveQrCode.
     */
    @ApiModelProperty("图片")
    private JSONArray photoIds;

    @ApiModelProperty("收运时段")
    private String timePeriod;

    @ApiModelProperty("收款二维码")
    private JSONArray receiveQrCode;

    @ApiModelProperty("服务区域")
    private String serviceAreaStr;

    @ApiModelProperty("垃圾类型")
    private String garbageTypeStr;

    @ApiModelProperty("服务区域")
    private List<UnitServiceAreaVO> unitServiceAreaList;

    @ApiModelProperty("垃圾类型")
    private List<UnitManageGarbageVO> unitManageGarbageList;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("地理位置")
    private GeometryDTO geometryDTO;

    /**
     * This string is not derived from geometryDTO here; callers fill each separately.
     */
    @ApiModelProperty("经纬度")
    private String lngLats;
}
