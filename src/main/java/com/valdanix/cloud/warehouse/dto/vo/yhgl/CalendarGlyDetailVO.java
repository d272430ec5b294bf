/*
 * Carries one maintenance unit's id and name, plus whether it has submitted a report, as an entry
 * in a calendar day's detail list.
 */
package com.valdanix.cloud.warehouse.dto.vo.yhgl;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class CalendarGlyDetailVO {

    @Schema(description = "养护单位id")
    private String unitId;

    @Schema(description = "养护单位名称")
    private String unitName;


    //true是 已填报 false否 未填报
    @Schema(description = "是否填报-true是，false否")
    private Boolean flag;
}
