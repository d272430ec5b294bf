/*
 * Carries one disposal facility record between API layers as a plain data holder. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString over every field. No field is
 * validated, defaulted or derived from another.
 */
package com.valdanix.cloud.sdk.api.dto.zd;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ZdRebornCommonFactoryDTO {

    @ApiModelProperty("主键ID")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划ID")
    private String divisionName;

    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    @ApiModelProperty("管理单位ID")
    private String manageUnitName;

    @ApiModelProperty("排序号")
    private Long orderIndex;

    @ApiModelProperty("地址")
    private String address;

    /**
     * The facility type is held as id, code and name side by side, and nothing here keeps the
     * three consistent.
     */
    @ApiModelProperty("处置单位类型ID")
    private String factoryTypeId;

    @ApiModelProperty("处置单位类型编码")
    private String factoryTypeCode;

    @ApiModelProperty("处置单位类型名称")
    private String factoryTypeName;

    /**
     * Boxed, so null (unset) stays distinct from a capacity of zero.
     */
    @ApiModelProperty("处理能力(吨)")
    private Double handleAbility;

    /**
     * With a Boolean wrapper, Lombok names the getter getBeenVideo rather than isBeenVideo, and
     * null is a third state besides true and false.
     */
    @ApiModelProperty("是否有视频")
    private Boolean beenVideo;

    @ApiModelProperty("视频链接")
    private String videoUrls;

    @ApiModelProperty("是否有计量称重")
    private Boolean beenWeigh;

    @ApiModelProperty("是否在看板中显示")
    private Boolean beenShow;

    @ApiModelProperty("平面图附件")
    private String photoIds;

    @ApiModelProperty("内部区域底图")
    private String areaPhotoIds;

    @ApiModelProperty("经纬度")
    private String lnglats;

    @ApiModelProperty("偏转经纬度")
    private String lnglatsDone;

    @ApiModelProperty("设备ID")
    private String deviceId;

    @ApiModelProperty("监管的货物")
    private String monitorProductIds;

    @ApiModelProperty("进的车辆类型")
    private String carInTypes;

    @ApiModelProperty("出的车辆类型")
    private String carOutTypes;

    @ApiModelProperty("同步时间")
    private Long synDate;

    @ApiModelProperty("是否ic卡模式")
    private Boolean beenIc;

    @ApiModelProperty("描述")
    private String discription;

    @ApiModelProperty("备注")
    private String memo;

    @ApiModelProperty("计量货物进与出模式")
    private String productInOrOutModel;

    @ApiModelProperty("计量货物进与出模式")
    private String productInOrOutModelName;

    @ApiModelProperty("建设时间")
    private String jcssCreateTime;

    @ApiModelProperty("基础设施类型")
    private String typeCode;

    /**
     * Set independently of carInTypes, not computed from it.
     */
    @ApiModelProperty("进的车辆类型")
    private String carInTypeNames;

    @ApiModelProperty("出的车辆类型")
    private String carOutTypeNames;

}
