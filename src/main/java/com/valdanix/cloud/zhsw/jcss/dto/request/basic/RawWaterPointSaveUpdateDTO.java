/*
 * Carries the fields of a raw water point for a save or update request. Lombok generates its
 * accessors, and its equals and hashCode also take in the fields inherited from
 * BaseManageUnitReqDTO. getBizId and getOuterId return the inherited id and the facility id under
 * those two names.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 管点保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管点保存dto")
public class RawWaterPointSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "管点编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "附属物")
    private Integer appendant;

    @Schema(description = "特征点")
    private Integer feature;

    /**
     * Held as a Boolean wrapper, so it can be null as well as true or false when the request
     * leaves it out.
     */
    @Schema(description = "是否校验必填")
    private Boolean isCheck;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "数据获取时间")
    private LocalDate infoTime;

    @Schema(description = "埋深")
    private Double wellDeep;

    @Schema(description = "口径")
    private Double ds;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "被关联设施id")
    private String relationFacilityId;

    @Schema(description = "测绘编号")
    private String surveyDrawCode;

    @Schema(description = "是否设施同步")
    private String facilitySyncFlag;

    /**
     * Kept as a string, so the point page code arrives as "0" rather than a number.
     */
    @Schema(description = "数据来源 0-管点页面 ")
    private String dataSources;

    /**
     * Has no Schema annotation, so API docs show this flag without a description.
     */
    private Boolean withRelationFacility;

    /**
     * Reads the inherited id through getId, so the business id always equals the base class id.
     */
    public String getBizId() {
        return this.getId();
    }

    /**
     * Reads facilityId through its Lombok getter, so the outer id always equals facilityId.
     */
    public String getOuterId() {
        return this.getFacilityId();
    }

    @Schema(description = "用户id")
    private String userId;
}
