/*
 * Holds per-management-unit virus handling statistics: the inherited unit fields, one count per
 * handling outcome, and a report time. Lombok @Data generates accessors, equals, hashCode and
 * toString, and equality covers only the fields declared here.
 */
package com.valdanix.cloud.zhsw.putian.vo.safety;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class VirusDealVO extends BaseManageUnitResDTO {
    @Schema(description = "未处理")
    private Integer unDealCount;

    @Schema(description = "删除成功")
    private Integer deleteSuccessCount;

    @Schema(description = "删除失败")
    private Integer deleteFailCount;

    @Schema(description = "修复成功")
    private Integer repairSuccessCount;

    @Schema(description = "仅上报不处理")
    private Integer reportNoDealCount;

    @Schema(description = "重启删除")
    private Integer rebootDeleteCount;

    @Schema(description = "添加信任")
    private Integer addTrustCount;

    /**
     * The same pattern is used for JSON output and for Spring request binding, so the value reads
     * and writes in one text format.
     */
    @Schema(description = "上报时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime reportTime;
}
