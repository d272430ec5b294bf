/*
 * Response DTO for a pipe point, holding code, elevation, location, attachment, feature and
 * device-binding fields; Lombok generates accessors, and equality also compares the inherited
 * manage-unit fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 管点
 */
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管点")
@Data
public class RawWaterPointDTO extends BaseManageUnitResDTO {


    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "管点编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "埋深")
    private Double wellDeep;

    @Schema(description = "口径")
    private Double ds;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "具体位置")
    private String address;

    /**
     * Coordinates as one plain String, kept apart from the structured geometryInfo above.
     */
    @Schema(description = "经纬度")
    private String lngLats;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * Numeric attachment value; appendantStr carries its display name, and Lombok does not link
     * them, so setting one leaves the other unchanged.
     */
    @Schema(description = "附属物")
    private Integer appendant;

    @Schema(description = "附属物名称")
    private String appendantStr;

    /**
     * Numeric feature value paired with featureStr in the same unlinked way.
     */
    @Schema(description = "特征点")
    private Integer feature;

    @Schema(description = "特征点名称")
    private String featureStr;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "数据获取时间")
    private LocalDate infoTime;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "关联设施ID")
    private String relationFacilityId;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Text form of hasBindDevice, held as a separate String field.
     */
    @Schema(description = "是否绑定设备")
    private String hasBindDeviceName;

    @Schema(description = "测绘编号")
    private String surveyDrawCode;

    /**
     * A String rather than a Boolean, so it holds whatever text is stored.
     */
    @Schema(description = "是否设施同步")
    private String facilitySyncFlag;

    /**
     * Starts false, so a new point reads as normal until set.
     */
    @Schema(description = "是否异常")
    private Boolean hasAbnormal = false;

    /**
     * Starts true, so a new point reads as offline until set false.
     */
    @Schema(description = "是否离线")
    private Boolean hasOffline = true;
    
}
