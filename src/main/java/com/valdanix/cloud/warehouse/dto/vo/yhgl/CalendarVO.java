/*
 * Holds one calendar day string, its display color and a boolean marking whether a make-up
 * submission applies.
 */
package com.valdanix.cloud.warehouse.dto.vo.yhgl;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class CalendarVO {

    @Schema(description = "日期")
    private String day;

    @Schema(description = "颜色")
    private String color;

    @Schema(description = "补交flag-true是，false否")
    private Boolean bjFlag;

}
