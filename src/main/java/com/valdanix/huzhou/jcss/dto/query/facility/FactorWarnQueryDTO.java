/*
 * Holds the filter parameters for a facility factor warning query, documented as request
 * parameters through Swagger annotations. Lombok generates accessors, toString, equals and
 * hashCode, and equality also covers the inherited BaseQuery fields.
 */
package com.valdanix.huzhou.jcss.dto.query.facility;

import com.valdanix.huzhou.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设施数据查询dto")
public class FactorWarnQueryDTO extends BaseQuery {

    @Parameter(description = "租户id")
    private String tenantId;

    @Parameter(description = "用户id")
    private String userId;

    /**
     * Category codes are strings here, unlike the Integer codes of alarmType and timeType.
     */
    @Parameter(description = "设施分类 1泵站 2闸站 3市政管网水质监测点 4污水管网流量监测点 5污水窨井液位监测点 6污水窨井电导率监测点 7污水窨井液位电导率监测点 " +
            "8工业园区大型水质站 9工业园区小型水质站 10雨水管网流量监测点 11雨水窨井液位监测点 12雨水窨井电导率监测点13雨水窨井液位电导率监测点 14雨量站")
    private String facilityCategory;

    /**
     * The single-value and set-valued filters are separate fields and both may be set at once.
     */
    @Parameter(description = "设施分类集合")
    private Set<String> facilityCategories;

    @Parameter(description = "基础设施id")
    private String facilityId;

    @Parameter(description = "基础设施id集合")
    private Set<String> facilityIds;

    @Parameter(description = "监测类型id")
    private String monitorTypeId;

    @Parameter(description = "监测项目id")
    private String monitorItemId;

    @Parameter(description = "因子编码")
    private String factorCode;

    @Parameter(description = "因子编码集合")
    private Set<String> factorCodes;

    @Parameter(description = "报警类型 1 数据报警 2设备故障报警 3设备离线报警")
    private Integer alarmType;

    @Parameter(description = "对比类型 1同比 2环比")
    private Integer compareType;

    /**
     * Week is code 4, after year, so the codes are not ordered by span.
     */
    @Parameter(description = "查询时间类型 1 日 2月 3 年 4 周")
    private Integer timeType;

    /**
     * Times stay plain strings; nothing here parses or validates them.
     */
    @Parameter(description = "报警开始时间")
    private String startTime;

    @Parameter(description = "报警时间")
    private String endTime;

    @Parameter(description = "预警状态 OCCURRING-发生中 OVER-已结束 ")
    private String alarmStatus;

    /**
     * The Boolean wrapper lets null stand for unset, apart from false.
     */
    @Parameter(description = "是否仅查询全部 true 是 false 否")
    private Boolean isTotal;

    /**
     * Only the value 1 requests device alarm statistics; any other value, or null, does not.
     */
    @Parameter(description = "是否需要统计设备预警 1需要 其他不需要")
    private Integer isHaveDeviceAlarm;

    @Parameter(description = "类型 1风情 2雨情")
    private Integer type;
}
