/*
 * Response for one CCTV pipe inspection report, covering the pipe segment, its location and map
 * links, its measurements and the list of defect details. The two *Str getters are written by hand
 * and format the matching LocalDate, so the stored string fields are never returned. Because only
 * @Data is present, without @EqualsAndHashCode(callSuper = true), equals and hashCode cover only
 * the fields declared here. @AllArgsConstructor takes its parameters in field order, so reordering
 * fields changes its signature.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

//实体类
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CctvFlawDto extends BaseDTO {
    @Schema(description = "cctv报告id")
    private String infoId;
    @Schema(description = "缺陷数")
    private Integer flawCount;
    @Schema(description = "视频文件")
    private UploadFileDTO file;
    @Schema(description = "管段类型")
    private Integer netType;
    @Schema(description = "起始井号")
    private String startWellCode;
    @Schema(description = "终止井号")
    private String endWellCode;
    /**
     * Jackson reads and writes this date as yyyy-MM-dd text; for example, 2015-03-07 goes out as
     * "2015-03-07".
     */
    @Schema(description = "敷设年代")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate layTime;
    /**
     * The Lombok setter stores this value, but getLayTimeStr ignores it and always formats layTime
     * instead.
     */
    @Schema(description = "敷设年代字符串")
    private String layTimeStr;
    @Schema(description = "管道id")
    private String lineId;
    @Schema(description = "管道编号")
    private String lineCode;
    @Schema(description = "管道基础设施id")
    private String lineFacilityId;
    /**
     * An Integer flag whose meaning is defined by YesNoEnum, which is referenced but not shown.
     */
    @Schema(description = "管道绑定标识,YesNoEnum")
    private Integer lineBindingFlag;
    @Schema(description = "管道-行政区划id")
    private String lineDivisionId;

    @Schema(description = "管道-行政区划")
    private String lineDivisionName;

    @Schema(description = "管道-片区id")
    private String lineDistrictId;

    @Schema(description = "管道-片区")
    private String lineDistrictName;
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
    @Schema(description = "所属道路河道类型,RegionTypeEnum")
    private String regionTypeKey;
    @Schema(description = "所属道路河道")
    private String roadName;
    @Schema(description = "所属道路河道id")
    private String roadId;
    @Schema(description = "cctv管道编号")
    private String cctvLineCode;
    /**
     * Depths, material, diameter, lengths and the two indices are all kept as text, so no number
     * parsing or unit checks take place here.
     */
    @Schema(description = "起点埋深")
    private String startDeep;
    @Schema(description = "终点埋深")
    private String endDeep;
    @Schema(description = "管段材质")
    private String texture;
    @Schema(description = "管段直径")
    private String ds;
    @Schema(description = "检测方向")
    private String direction;
    @Schema(description = "管段长度(m)")
    private String lineLength;
    @Schema(description = "检测长度(m)")
    private String lineMonitorLength;
    @Schema(description = "修复指数")
    private String repairIndex;
    @Schema(description = "养护指数")
    private String curingIndex;
    @Schema(description = "检测时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate monitorTime;
    @Schema(description = "检测时间字符串")
    private String monitorTimeStr;
    @Schema(description = "检测地点")
    private String monitorLocation;
    @Schema(description = "检测人员")
    private String monitorStaff;
    /**
     * Longitude and latitude are held as separate strings, apart from geometryInfo.
     */
    @Schema(description = "经度")
    private String x;
    @Schema(description = "纬度")
    private String y;
    @Schema(description = "备注信息")
    private String remark;

    /**
     * Defect details of this report; the counts in flawCount and maxThinLevel are separate fields
     * and are not computed from this list here.
     */
    @Schema(description = "缺陷信息")
    private List<CctvFlawThinDto> thins;

    @Schema(description = "thin表中最高缺陷等级")
    private String maxThinLevel;

    /**
     * The report's own inspection date, kept next to monitorTime and also written as yyyy-MM-dd.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @Schema(description = "报告的监测时间")
    private LocalDate monitorInfoMonitorTime;

    /**
     * Replaces the Lombok getter, so Jackson's layTimeStr output always comes from layTime; for
     * example, a layTime of 2015-03-07 returns "2015-03-07".
     */
    public String getLayTimeStr() {
        if (layTime != null) {
            return layTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        // A missing layTime gives an empty string rather than null, so callers never get null
        // here.
        return "";
    }

    /**
     * Built the same way from monitorTime, giving "" when monitorTime is null and yyyy-MM-dd text
     * otherwise.
     */
    public String getMonitorTimeStr() {
        if (monitorTime != null) {
            return monitorTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return "";
    }
}
