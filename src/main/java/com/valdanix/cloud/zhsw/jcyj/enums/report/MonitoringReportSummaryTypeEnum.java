/*
 * Lists the summary modes a monitoring report can apply, each carrying only a Chinese label
 * exposed through the Lombok-generated getType.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.report;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 检测报表 汇总方式选项
 */

@AllArgsConstructor
@Getter
public enum MonitoringReportSummaryTypeEnum {

    AVG("平均值"),
    MIN("最小值"),
    MIN_DATE("最小值时间"),
    MAX("最大值"),
    MAX_DATE("最大值时间"),
    SUM("累积值"),
    COV("变化系数");

    private final String type;
}
