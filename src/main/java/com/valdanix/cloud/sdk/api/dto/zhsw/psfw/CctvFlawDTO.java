/*
 * Carries one CCTV-inspected pipe segment with its inspection details, linked pipe and area
 * identifiers, map geometry and its list of flaw entries, adding to the fields inherited from
 * BaseDTO. Lombok generates the accessors and both constructors. The two date-string getters are
 * written by hand, so their text is always derived from the matching LocalDate rather than read
 * from the stored string field.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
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
public class CctvFlawDTO extends BaseDTO {
    @ApiModelProperty("cctv报告id")
    private String infoId;
    @ApiModelProperty("缺陷数")
    private Integer flawCount;
    @ApiModelProperty("视频文件")
    private UploadFileDTO file;
    @ApiModelProperty("管段类型")
    private Integer netType;
    @ApiModelProperty("起始井号")
    private String startWellCode;
    @ApiModelProperty("终止井号")
    private String endWellCode;
    /**
     * Serialized as a plain date such as 2015-03-09; layTimeStr is derived from this value.
     */
    @ApiModelProperty("敷设年代")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate layTime;
    /**
     * Lombok keeps the hand-written getLayTimeStr, so a value set here is never returned by the
     * getter.
     */
    @ApiModelProperty("敷设年代字符串")
    private String layTimeStr;
    @ApiModelProperty("管道id")
    private String lineId;
    @ApiModelProperty("管道编号")
    private String lineCode;
    @ApiModelProperty("管道基础设施id")
    private String lineFacilityId;
    @ApiModelProperty("管道绑定标识,YesNoEnum")
    private Integer lineBindingFlag;
    @ApiModelProperty("管道-行政区划id")
    private String lineDivisionId;

    @ApiModelProperty("管道-行政区划")
    private String lineDivisionName;

    @ApiModelProperty("管道-片区id")
    private String lineDistrictId;

    @ApiModelProperty("管道-片区")
    private String lineDistrictName;
    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;
    @ApiModelProperty("所属道路河道类型,RegionTypeEnum")
    private String regionTypeKey;
    @ApiModelProperty("所属道路河道")
    private String roadName;
    @ApiModelProperty("所属道路河道id")
    private String roadId;
    @ApiModelProperty("cctv管道编号")
    private String cctvLineCode;
    @ApiModelProperty("起点埋深")
    private String startDeep;
    @ApiModelProperty("终点埋深")
    private String endDeep;
    @ApiModelProperty("管段材质")
    private String texture;
    @ApiModelProperty("管段直径")
    private String ds;
    @ApiModelProperty("检测方向")
    private String direction;
    @ApiModelProperty("管段长度(m)")
    private String lineLength;
    @ApiModelProperty("检测长度(m)")
    private String lineMonitorLength;
    @ApiModelProperty("修复指数")
    private String repairIndex;
    @ApiModelProperty("养护指数")
    private String curingIndex;
    @ApiModelProperty("检测时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate monitorTime;
    /**
     * Like layTimeStr, reads come from the getter below, which formats monitorTime; the stored
     * field is not returned.
     */
    @ApiModelProperty("检测时间字符串")
    private String monitorTimeStr;
    @ApiModelProperty("检测地点")
    private String monitorLocation;
    @ApiModelProperty("检测人员")
    private String monitorStaff;
    @ApiModelProperty("经度")
    private String x;
    @ApiModelProperty("纬度")
    private String y;
    @ApiModelProperty("备注信息")
    private String remark;

    /**
     * Each entry is one flaw record of this segment; the list may be null when not populated.
     */
    @ApiModelProperty("缺陷信息")
    private List<CctvFlawThinDTO> thins;

    @ApiModelProperty("thin表中最高缺陷等级")
    private String maxThinLevel;

    /**
     * Kept apart from monitorTime; both serialize as yyyy-MM-dd.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty(value = "报告的监测时间")
    private LocalDate monitorInfoMonitorTime;


    /**
     * Example: layTime 2015-03-09 gives "2015-03-09"; a null layTime gives an empty string rather
     * than null, so JSON output and exports never carry null here.
     */
    public String getLayTimeStr() {
        if (layTime != null) {
            return layTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return "";
    }

    /**
     * Same rule as getLayTimeStr: null monitorTime yields "", otherwise a yyyy-MM-dd text built
     * with a new formatter on each call.
     */
    public String getMonitorTimeStr() {
        if (monitorTime != null) {
            return monitorTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return "";
    }
}
