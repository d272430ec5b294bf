/*
 * Response data for one CCTV pipe defect. It bundles the defect's code, distance, score, level,
 * description and pictures with the pipe segment, road, report, video and survey date it belongs
 * to. The raw geometry is kept for server-side use only, while the map information is what goes
 * out in JSON.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 缺陷
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CctvFlawThinDTO extends BaseDTO {


    @Schema(description ="缺陷id")
    private String flawId;

    @Schema(description ="缺陷代码")
    private String code;

    @Schema(description ="缺陷名称代码")
    private String thinCode;

    @Schema(description ="距离")
    private String thinDistance;

    @Schema(description ="分值")
    private String thinScore;

    @Schema(description ="等级")
    private String thinLevel;

    @Schema(description ="描述")
    private String description;

    @Schema(description ="图片")
    private List<UploadFileDTO> pictures;

    /**
     * Jackson leaves this JTS geometry out of the JSON, so clients never receive it and only see
     * the map information fields.
     */
    @JsonIgnore
    private Geometry location;


    @Schema(description ="地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description ="管段编号")
    private String lineCode;

    @Schema(description ="cctv管段编号")
    private String cctvLineCode;

    @Schema(description ="缺陷类型")
    private String thinTypeName;

    @Schema(description ="道路id")
    private String roadId;

    @Schema(description ="道路名称")
    private String roadName;

    /**
     * The network type is a string holding one of the codes listed in the description (1, 2 or 3),
     * not a numeric field.
     */
    @Schema(description ="管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String  networkTypeStr;

    /**
     * The material is a string holding a code from 1 to 11 as listed in the description; 11 covers
     * any other material.
     */
    @Schema(description ="管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureStr;

    /**
     * The diameter is in millimetres but is kept as text, like the distance, score and length
     * fields.
     */
    @Schema(description ="管径(mm)")
    private String ds;

    @Schema(description ="缺陷修复建议")
    private String advise;


    @Schema(description ="管长")
    private String length;

    @Schema(description ="报告id")
    private String infoId;


    @Schema(description ="视频文件")
    private UploadFileDTO file;

    private String reportName;

    private String lineFacilityId;

    @Schema(description ="道路地图信息")
    private GeometryInfoDTO roadGeometryInfo;

    /**
     * With this pattern, Jackson writes and reads the date as year-month-day text with a
     * four-digit year and two-digit month and day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Schema(description ="监测时间")
    private LocalDate monitorTime;
}
