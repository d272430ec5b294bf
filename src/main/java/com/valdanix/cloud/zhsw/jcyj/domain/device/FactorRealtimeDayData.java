/*
 * Persistence record of one factor's daily statistics, holding a yyyy-MM-dd day, the factor's id,
 * code, name, unit and order, its monitor type, monitor item, frequency, facility and device
 * details, and the day's average, maximum and minimum with their times.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.device;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import javax.persistence.Entity;

/**
 * 因子实时日数据
 */
@Schema(description = "因子实时日数据")
@Data
@TableName(FactorRealtimeDayData.TABLE_NAME)
@Entity(name = FactorRealtimeDayData.TABLE_NAME)
public class FactorRealtimeDayData extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_factor_realtime_day_data";

    /**
     * Plain text, so sorting as strings matches date order only while every value keeps the fixed
     * yyyy-MM-dd width.
     */
    @Schema(description = "日期 yyyy-MM-dd")
    private String day;
    @Schema(description = "因子id")
    private String factorId;
    @Schema(description = "因子code")
    private String factorCode;
    @Schema(description = "因子名称")
    private String factorName;
    @Schema(description = "因子单位")
    private String factorUnit;
    @Schema(description = "因子排序号")
    private Integer factorOrderIndex;
    @Schema(description = "监测类型")
    private String monitorTypeId;
    /**
     * These three fields share one schema description, so the API docs do not tell them apart; the
     * same holds for the monitor item and frequency groups.
     */
    @Schema(description = "监测类型")
    private String monitorTypeCode;
    @Schema(description = "监测类型")
    private String monitorTypeName;
    @Schema(description = "监测项目Id")
    private String monitorItemId;
    @Schema(description = "监测项目Id")
    private String monitorItemCode;
    @Schema(description = "监测项目Id")
    private String monitorItemName;
    @Schema(description = "统计周期")
    private String collectFrequency;
    @Schema(description = "统计周期")
    private String collectFrequencyName;
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "设施类型code")
    private String facilityTypeCode;
    @Schema(description = "设施类型名称")
    private String facilityTypeName;
    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "设备名称")
    private String deviceName;
    /**
     * Statistics are strings: compared as text, "9" sorts after "10", so numeric use needs parsing
     * first.
     */
    @Schema(description = "平均值")
    private String avgValue;
    @Schema(description = "最大值")
    private String maxValue;
    @Schema(description = "最大值时间")
    private String maxValueTime;
    @Schema(description = "最小值")
    private String minValue;
    @Schema(description = "最小值时间")
    private String minValueTime;
    @Schema(description = "是否值转换")
    private Integer whetherFormat;
    /**
     * The class keeps this JSON as raw text and never parses it, for example two entries with
     * durations 10000 and 20000.
     */
    @Schema(description = "格式化数据  [{\"key\":\"正常\",\"duration\":\"10000\"},{\"key\":\"故障\",\"duration\":\"20000\"}]")
    private String formatDataValue;
}
