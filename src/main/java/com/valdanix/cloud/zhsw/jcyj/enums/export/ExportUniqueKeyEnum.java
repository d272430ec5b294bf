/*
 * Lists the export screens, each with a display title and the unique key that identifies its
 * export column configuration.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.export;

/**
 * 导出列配置的唯一标识
 */
public enum ExportUniqueKeyEnum {

    ALARM_CENTER("报警中心", "zhsw_jcyj_alarm_center"),
    DATA_ANALYSIS("数据分析", "zhsw_jcyj_data_analysis"),
    DATA_QUERY("数据查询", "zhsw_jcyj_data_query"),
    SCHEDUL_ALARM("调度报警", "zhsw_jcyj_schedul_alarm"),
    SMART_REPORT("智慧运营报表", "zhsw_jcyj_smart_report");

    private final String title;

    /**
     * Unlike the column enums, field holds that unique key, for example zhsw_jcyj_data_query for
     * DATA_QUERY.
     */
    private final String field;

    ExportUniqueKeyEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }
}
