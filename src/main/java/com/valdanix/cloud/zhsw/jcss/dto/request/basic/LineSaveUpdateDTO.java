/*
 * Save or update body for a drainage pipe line, with the managing-unit fields inherited from
 * BaseManageUnitReqDTO. Many attributes come in pairs: an Integer or Boolean code, and a String
 * companion ending in Str that carries the text form. This covers network type, section form, flow
 * direction, texture, pressure type, lay way, and the siphon and backbone flags. The class also
 * holds both end points with their elevations and depths, the geometry, and a status update with
 * its repair window.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水管线新增修改")
public class LineSaveUpdateDTO extends BaseManageUnitReqDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "管道编码")
    private String code;

    /**
     * startPoint and endPoint hold manhole codes, while startLocation and endLocation hold their
     * positions, so each end has both a code and a geometry.
     */
    @Schema(description = "起点窨井编码")
    private String startPoint;

    @Schema(description = "终点窨井编码")
    private String endPoint;

    @Schema(description = "起点地理位置")
    private GeometryInfoDTO startLocation;

    @Schema(description = "终点地理位置")
    private GeometryInfoDTO endLocation;

    /**
     * networkTypeStr is the text companion of this code.
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @Schema(description = "管道类别")
    private String networkTypeStr;

    @Schema(description = "管网长度(m)")
    private Double lineLength;

    /**
     * startZ and endZ are pipe-bottom elevations at each end. For example, startZ 12.5 and endZ
     * 12.0 over a lineLength of 100 m give a fall of 0.5 m, which is a slope of 0.005.
     */
    @Schema(description = "起点管底标高")
    private Double startZ;

    @Schema(description = "终点管底标高")
    private Double endZ;

    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private Integer sectionForm;

    @Schema(description = "管道断面形式")
    private String sectionFormStr;

    /**
     * ds is in millimetres, while lengths and depths are in metres, so a 600 mm pipe is 0.6 in
     * metre terms.
     */
    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "管网流向")
    private String flowDirectionStr;

    @Schema(description = "管道材质")
    private Integer lineTexture;

    @Schema(description = "管道材质")
    private String lineTextureStr;

    /**
     * The codes are 1 pressure, 2 gravity and 3 tailwater pipe. Unlike the other coded fields,
     * this one has two String companions, pressureTypeName and pressureTypeStr.
     */
    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    private Integer pressureType;

    @Schema(description = "压力类型名称")
    private String pressureTypeName;

    @Schema(description = "压力类型")
    private String pressureTypeStr;

    @Schema(description = "管道糙率")
    private Double roughness;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    /**
     * The description uses 0 and 1 but the type is Boolean, so false stands for 0 and true for 1;
     * isInvertedSiphonStr carries the text form.
     */
    @Schema(description = "是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;

    @Schema(description = "是否倒虹管")
    private String isInvertedSiphonStr;

    @Schema(description = "埋设方式 0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）")
    private Integer layWay;

    @Schema(description = "埋设方式")
    private String layWayStr;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "所属区县id")
    private String divisionId;

    @Schema(description = "所属区县")
    private String divisionStr;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * buildTime is a String, while infoTime is a LocalDate, so only infoTime is bound as a date.
     */
    @Schema(description = "建设时间")
    private String buildTime;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "数据获取时间")
    private LocalDate infoTime;

    @Schema(description = "是否主干管 0-否 1-是")
    private Boolean isBackbone;

    @Schema(description = "是否主干管")
    private String isBackboneStr;

    /**
     * Selects whether required fields are checked for this request; null is different from false.
     */
    @Schema(description = "是否校验必填")
    private Boolean isCheck;

    @Schema(description = "管线等级")
    private Integer level;

    /**
     * updateType, together with startTime and endTime, describes a status change and its rebuild
     * or repair window as LocalDateTime values.
     */
    @Schema(description = "状态修改")
    private Integer updateType;

    @Schema(description = "改造/修复 开始时间")
    private LocalDateTime startTime;

    @Schema(description = "改造/修复 结束时间")
    private LocalDateTime endTime;

    @Schema(description = "关联编码")
    private String contactCode;

    @Schema(description = "具体位置")
    private String address;
}
