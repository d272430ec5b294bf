/*
 * Carries the fields for saving or updating a CCTV pipe inspection report, from pipe types and
 * inspection date to the units involved and the report code, with Lombok @Data generating its
 * accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CctvMonitorInfoSaveUpdateDto extends BaseDTO {


    /**
     * Several type codes can be sent together, and nothing here checks that each one is 1, 2 or 3.
     */
    @ApiModelProperty("管道类型 1-雨水管道,2-污水管道,3-雨污合流")
    private List<Integer> netType;


    /**
     * Starts as DL, so a request that omits this field keeps the road type, while an explicit JSON
     * null still overwrites it.
     */
    @ApiModelProperty("所属道路河道类型 DL-道路,HD-河道")
    private String regionTypeKey="DL";


    @ApiModelProperty("所属道路河道类型id")
    private String roadId;

    @ApiModelProperty("监测单位")
    private String monitorUnit;
    /**
     * Date only, with no time part: JSON and bound request parameters both use the yyyy-MM-dd
     * pattern.
     */
    @ApiModelProperty("监测时间")
    @JsonFormat(shape = JsonFormat.Shape.STRING,pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate monitorTime;
    @ApiModelProperty("项目名称")
    private String projectName;
    @ApiModelProperty("建造单位")
    private String buildUnit;
    @ApiModelProperty("设计单位")
    private String designUnit;
    @ApiModelProperty("监理单位")
    private String conControlUnit;
    @ApiModelProperty("委托单位")
    private String clientUnit;
    @ApiModelProperty("施工单位")
    private String constructionUnit;
    @ApiModelProperty("管材")
    private String texture;
    @ApiModelProperty("管径")
    private String ds;
    @ApiModelProperty("管道段数")
    private Integer pipeCount;
    @ApiModelProperty("管长")
    private String length;
    @ApiModelProperty("监测目的")
    private String monitorGoal;
    @ApiModelProperty("检测报告名称")
    private String reportName;
    @ApiModelProperty("报告编号")
    private String code;

}
