/*
 * Response data for a valve, with its point link, type and cover-material codes and their names,
 * photo, person in charge, map geometry, nested supply point, division and feature and appendage
 * codes; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.annotation.ImportAttachField;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * By default, Lombok's generated equals and hashCode leave out fields inherited from
 * BaseManageUnitResDTO.
 */
@Data
public class ValveDTO extends BaseManageUnitResDTO {

    private String id;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "阀门类型")
    private String valveType;

    @Schema(description = "阀门类型名称")
    private String valveTypeStr;

    @Schema(description = "井盖材质")
    private String coverTexture;

    @Schema(description = "井盖材质名称")
    private String coverTextureStr;

    @Schema(description = "图片")
    private String pic;

    /**
     * Holds the same image as pic, but as an UploadFileDTO marked with ImportAttachField.
     */
    @Schema(description = "图片")
    @ImportAttachField
    private UploadFileDTO picture;

    @Schema(description = "负责人id")
    private String dutyPeopleId;

    @Schema(description = "负责人名称")
    private String dutyPeopleName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "供水管点信息")
    private WaterSupplyPointDTO waterSupplyPointDTO;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划")
    private String divisionName;

    @Schema(description = "编号")
    private String pointCode;

    /**
     * Codes run from 1 to 22 as the schema lists, and featureName holds the matching name.
     */
    @Schema(description = "特征点 1.泵站 2.变材 3.变径 4.出水口 5.多通 6.三通 7.四通 8.弯头 9.出地 10.阀门 11.阀门井 12.检查井 13.排气阀 14.排气井 15.排沙井 16.排水阀 17.水表井 18.消防井 19.消防栓 20.压力表 21.预留口 22.非普查区去向")
    private Integer feature;

    @Schema(description = "特征点名称")
    private String featureName;

    /**
     * This code set differs from the feature codes: 5 means a valve here but a multi-way joint in
     * feature.
     */
    @Schema(description = "附属物 1.泵站 2.节点 3.变径管 4.出水口 5.阀门 6.检查井 7.排气阀 8.排水阀 9.水表 10.消防栓 11.压力点 12.堵头封板")
    private Integer append;

    @Schema(description = "附属物名称")
    private String appendName;

}
