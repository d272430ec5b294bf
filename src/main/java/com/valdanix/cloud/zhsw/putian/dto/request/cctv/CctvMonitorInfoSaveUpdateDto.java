/*
 * Carries the fields needed to save or update one CCTV monitoring record: the road, net types, the
 * units involved, pipe material, diameter, segment count, length, goal and report name. Lombok
 * generates the accessors, toString, a no-arg constructor and an all-args constructor over this
 * class's own fields only. Its generated equals and hashCode also leave out the inherited BaseDTO
 * fields. Jackson reads and writes monitorTime as a plain yyyy-MM-dd string with no time part.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * cctv 监测信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CctvMonitorInfoSaveUpdateDto extends BaseDTO {

    /**
     * 道路ID
     */
    private String roadId;
    /**
     * 管网类型
     */
    private List<Integer> netType;
    /**
     * 监测单位
     */
    private String monitorUnit;
    /**
     * 监测时间
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private LocalDate monitorTime;
    /**
     * 工程名称
     */
    private String projectName;
    /**
     * 建设单位
     */
    private String buildUnit;
    /**
     * 设计单位
     */
    private String designUnit;
    /**
     * 监理单位
     */
    private String conControlUnit;
    /**
     * 委托单位
     */
    private String clientUnit;
    /**
     * 施工单位
     */
    private String constructionUnit;
    /**
     * 管材
     */
    private String texture;
    /**
     * 管径
     */
    private String ds;
    /**
     * 管片数
     */
    private Integer pipeCount;
    /**
     * 长度
     */
    private String length;
    /**
     * 检测目的
     */
    private String monitorGoal;

    /**
     * Unlike the fields above, this one carries a Swagger description, so it gets a label in the
     * generated API docs.
     */
    @Schema(description = "检测报告名称")
    private String reportName;
}
