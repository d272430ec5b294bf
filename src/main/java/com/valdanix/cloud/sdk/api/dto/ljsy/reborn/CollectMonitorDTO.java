/*
 * Holds one vehicle's collection-monitoring record as a plain data object: the vehicle and its
 * device, a waste type and bin colour alongside the monitored type and colour, the matched
 * collection point, the upload times, photo and location, and the audit result. It has no logic of
 * its own; Lombok supplies the accessors, and Jackson annotations set how the two upload times are
 * written as JSON.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.Date;

@Data
public class CollectMonitorDTO {

    private String id;
    private String tenantId;

    /**
     * 车辆ID
     */
    @ApiModelProperty(value = "车辆ID")
    private String carId;

    /**
     * 车牌号
     */
    @ApiModelProperty(value = "车牌号")
    private String carCode;

    /**
     * 自编号
     */
    @ApiModelProperty(value = "自编号")
    private String groupCode;

    /**
     * 车辆类型
     */
    @ApiModelProperty(value = "车辆类型")
    private String carTypeName;

    /**
     * 监测设备号
     */
    @ApiModelProperty(value = "监测设备号")
    private String deviceId;

    /**
     * 垃圾类型ID
     */
    @ApiModelProperty(value = "垃圾类型ID")
    private String productTypeId;

    /**
     * 垃圾类型名称
     */
    @ApiModelProperty(value = "垃圾类型名称")
    private String productTypeName;

    /**
     * 垃圾桶颜色
     */
    @ApiModelProperty(value = "垃圾桶颜色")
    private String productTypeColor;

    /**
     * 匹配到的收集点ID
     */
    @ApiModelProperty(value = "匹配到的收集点ID")
    private String collectPointId;

    /**
     * 收集点名称
     */
    @ApiModelProperty(value = "收集点名称")
    private String collectPointName;

    /**
     * 监测颜色
     */
    @ApiModelProperty(value = "监测颜色")
    private String monitorColor;

    /**
     * 监测垃圾类型
     */
    @ApiModelProperty(value = "监测垃圾类型")
    private String monitorProductTypeId;

    /**
     * 监测垃圾类型
     */
    @ApiModelProperty(value = "监测垃圾类型")
    private String monitorProductTypeName;

    /**
     * 监测状态
     */
    @ApiModelProperty(value = "监测状态")
    private String monitorStatus;

    /**
     * 监测状态名称
     */
    @ApiModelProperty(value = "监测状态名称")
    private String monitorStatusName;

    /**
     * 首次上传时间
     */
    @ApiModelProperty(value = "首次上传时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime uploadDateTime;

    /**
     * 上次上传时间
     */
    @ApiModelProperty(value = "上次上传时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastUploadDateTime;

    /**
     * 上传照片
     */
    @ApiModelProperty(value = "上传照片")
    private String photo;

    /**
     * 参考地址
     */
    @ApiModelProperty(value = "参考地址")
    private String address;

    /**
     * 经纬度
     */
    @ApiModelProperty(value = "经纬度")
    private GeometryDTO geometryDTO;

    @ApiModelProperty(value = "行政区划")
    private String divisionName;

    /**
     * Shares its Swagger label with detectWayDesc, so the generated docs show the same text for
     * both fields.
     */
    @ApiModelProperty(value = "识别方式")
    private String detectWay;

    @ApiModelProperty(value = "识别方式")
    private String detectWayDesc;

    @ApiModelProperty(value = "审核时间")
    private LocalDateTime auditTime;

    @ApiModelProperty(value = "审核状态")
    private String auditStatus;

    /**
     * Has the same Swagger label as auditStatus.
     */
    @ApiModelProperty(value = "审核状态")
    private String auditStatusName;

}
