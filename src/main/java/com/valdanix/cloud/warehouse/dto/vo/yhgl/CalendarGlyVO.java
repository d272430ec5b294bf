/*
 * Summarises one calendar day with two separately stored counts, the per-unit detail entries and a
 * display color.
 */
package com.valdanix.cloud.warehouse.dto.vo.yhgl;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class CalendarGlyVO {


    @Schema(description = "日期")
    private String day;

    /**
     * These counts are plain fields and are not computed from list.
     */
    @Schema(description = "已填报数量")
    private Integer ytbNum;

    @Schema(description = "未填报数量")
    private Integer wtbNum;

    @Schema(description = "list")
    private List<CalendarGlyDetailVO> list;

    @Schema(description = "颜色")
    private String color;

}
