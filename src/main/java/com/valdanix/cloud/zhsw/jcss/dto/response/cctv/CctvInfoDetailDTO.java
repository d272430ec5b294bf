/*
 * Response payload for one CCTV pipe inspection record. It gathers the road and pipe types, the
 * attached videos, the defect counts, the inspecting unit and its report, the units taking part in
 * the project, and the pipe's attributes. Lombok generates the accessors, equality and both
 * constructors. Jackson serializes the fields, and the schema descriptions feed the API docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;
import java.util.List;

/**
 * The all-arguments constructor takes only the fields declared here, in declaration order, so
 * reordering them changes its parameters. Inherited fields are set through setters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CctvInfoDetailDTO extends BaseDTO {

    @Schema(description = "管线类型")
    private List<Integer> netType;
    @Schema(description = "管线类型名称")
    private String netTypeStr;
    @Schema(description = "道路id")
    private String roadId;
    @Schema(description = "道路名称")
    private String roadName;
    /**
     * This count is stored apart from the video list, so whoever fills the DTO must set both.
     */
    @Schema(description = "视频数量")
    private Integer videoCount;
    @Schema(description = "视频列表")
    private List<UploadFileDTO> videos;

    @Schema(description = "功能缺陷数量")
    private Integer functionFlawCount;
    @Schema(description = "结构性缺陷")
    private Integer constructionFlawCount;
    @Schema(description = "监测单位")
    private String monitorUnit;
    @Schema(description = "监测报告名称")
    private String monitorName;
    /**
     * Written and read as year-month-day text, with no time part.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Schema(description = "监测时间")
    private LocalDate monitorTime;
    @Schema(description = "工程名称")
    private String projectName;
    @Schema(description = "建造单位")
    private String buildUnit;
    @Schema(description = "设计单位")
    private String designUnit;
    @Schema(description = "监理单位")
    private String conControlUnit;
    @Schema(description = "委托单位")
    private String clientUnit;
    @Schema(description = "施工单位")
    private String constructionUnit;
    @Schema(description = "管材")
    private String texture;
    @Schema(description = "管径")
    private String ds;
    @Schema(description = "管道数量")
    private Integer pipeCount;
    @Schema(description = "管长")
    private String length;
    @Schema(description = "监测目的")
    private String monitorGoal;
    @Schema(description = "检测报告名称")
    private String reportName;

}
