/*
 * Carries a pump run-time query: facility ids, one day and monitor item codes, with
 * Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Schema(description = "泵站运行时长查询DTO")
@Data
public class PumpRunTimeQueryDTO {
    /**
     * 设施 ：泵
     */
    @Schema(description = "设施id集合")
    private List<String> facilityIdList;

    /**
     * Kept as a plain String, so nothing in this class checks the yyyy-MM-dd format.
     */
    @Schema(description = "日期 yyyy-MM-dd")
    private String day;

    @Schema(description = "监测项目编码")
    private List<String> monitorItemCodes;
}
