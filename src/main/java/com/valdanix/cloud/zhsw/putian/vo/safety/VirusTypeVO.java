/*
 * Holds per-management-unit virus statistics broken down by malware category: one count per
 * category and a report time, on top of the inherited unit fields. Lombok @Data supplies
 * accessors, equals, hashCode and toString, and equality ignores the inherited fields.
 */
package com.valdanix.cloud.zhsw.putian.vo.safety;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class VirusTypeVO extends BaseManageUnitResDTO {

    /**
     * Counts are Integer, not int, so a category that is never set stays null rather than
     * defaulting to 0.
     */
    @Schema(description = "广告程序")
    private Integer adwareCount;

    @Schema(description = "后门程序")
    private Integer backdoorCount;

    @Schema(description = "木马释放器")
    private Integer trojanReleaseCount;

    @Schema(description = "漏洞攻击类")
    private Integer vulnerabilityAttackCount;

    @Schema(description = "黑客程序")
    private Integer hackCount;

    @Schema(description = "危险程序")
    private Integer dangerProcessCount;

    @Schema(description = "具有潜在风险的程序")
    private Integer potentialRiskProgramCount;

    @Schema(description = "风险应用")
    private Integer riskAppCount;

    @Schema(description = "木马")
    private Integer trojanCount;

    @Schema(description = "下载者")
    private Integer downloaderCount;

    @Schema(description = "病毒")
    private Integer virusCount;

    @Schema(description = "蠕虫")
    private Integer wormCount;

    /**
     * Uses the same text pattern for JSON output and request binding as the report time in the
     * handling statistics object.
     */
    @Schema(description = "上报时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime reportTime;

}
