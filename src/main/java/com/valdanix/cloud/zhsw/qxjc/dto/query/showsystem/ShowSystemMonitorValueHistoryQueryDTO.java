/*
 * Shared query for show-system monitoring history. It carries tenant scope, single or multiple
 * codes, a facility, time bounds, paging, and export settings, so one object serves both listing
 * and exporting.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.qxjc.dto.query.BaseQuery;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.format.annotation.DateTimeFormat;

import java.time.LocalDateTime;

/**
 * 展示系统通用查询对象(各展示系统 mapper 共用)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowSystemMonitorValueHistoryQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "编码")
    private String code;

    /**
     * Several codes in one comma-separated string, as opposed to the single code field.
     */
    @Schema(description = "编码集合,逗号分隔")
    private String codes;

    @Schema(description = "对比编码")
    private String contrastCode;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "超标因子编码")
    private String excessiveFactorCode;

    /**
     * JsonFormat applies to JSON bodies and DateTimeFormat to request parameter binding, so
     * yyyy-MM-dd HH:mm:ss is accepted both ways.
     */
    @Schema(description = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime endTime;

    @Schema(description = "时间类型")
    private Integer timeType;

    /**
     * Several years in one comma-separated string.
     */
    @Schema(description = "年份集合,逗号分隔")
    private String times;

    @Schema(description = "当前页")
    private Integer current;

    @Schema(description = "每页条数")
    private Integer size;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    /**
     * The schema gives 1 for a template and 2 for data.
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @Schema(description = "导出文件名")
    private String fileName;
}
