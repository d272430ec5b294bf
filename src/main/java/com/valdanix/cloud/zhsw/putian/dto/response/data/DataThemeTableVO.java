/*
 * Response row for one table in a theme library: ids of the table and its library, the library,
 * table and source-system names, total data count and last update time.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class DataThemeTableVO {

    @Schema(description = "主题库表id")
    private String id;

    @Schema(description = "主题库id")
    private String themeLibraryId;

    @Schema(description = "主题库名称")
    private String themeName;

    @Schema(description = "表名称")
    private String tableName;

    @Schema(description = "数源系统")
    private String systemSourceName;

    /**
     * Uses BigDecimal, the same type as the counts in DataOverviewVO.
     */
    @Schema(description = "数据总量")
    private BigDecimal dataCount;

    @Schema(description = "更新时间")
    private LocalDateTime updateTime;

}
