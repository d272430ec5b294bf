/*
 * Result of a river report comparison: report rows grouped under string keys, labelled by time in
 * the schema, plus one warning water level for the whole set.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 河道报表按地点/日期对比
 */
@Data
public class DateContrastDTO {
    @Schema(description = "时间-报表数据")
    private Map<String, List<RiverReportDTO>> list;

    @Schema(description = "警戒水位")
    private Double waterLevelLimit;
}
