/*
 * Maps one row of a daily statistics table, holding a device monitoring item's value count,
 * abnormal count, pass rate and value summary for a single day, with facility, management unit,
 * division and weather details stored beside it. Lombok generates the accessors, and equality also
 * includes the fields inherited from AbstractBaseDeleteModel. The four indexes are declared twice:
 * the JPA @Table list uses property names, while indexDefinitions gives the same indexes with
 * snake_case column names, so a change to one must be copied to the other.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.factorvaluepassrate;

import com.baomidou.mybatisplus.annotation.TableName;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.dto.IndexDefinitionDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备监测项数据区间合格率日报表
 */
@Data
@Schema(description = "设备监测项数据区间合格率日报表")
@TableName(FactorValueRangePassRate.TABLE_NAME)
@Entity(name = FactorValueRangePassRate.TABLE_NAME)
@Table(name = FactorValueRangePassRate.TABLE_NAME, indexes = {
        @Index(name = "idx_1", columnList = "day"),
        @Index(name = "idx_2", columnList = "monitorItemCode"),
        @Index(name = "idx_3", columnList = "month,deviceId,monitorItemCode"),
        @Index(name = "idx_4", columnList = "year,deviceId,monitorItemCode")
})
@EqualsAndHashCode(callSuper = true)
public class FactorValueRangePassRate extends AbstractBaseDeleteModel {

    // A single constant feeds @TableName, @Entity and @Table, so the MyBatis-Plus and JPA mappings
    // always point at the same table.
    public static final String TABLE_NAME = "zhsw_factor_value_range_pass_rate";


    @Schema(description = "日期")
    @Column(columnDefinition = "datetime not null comment '日期'")
    private Date day;

    // Month and year are stored as strings next to the full day so that idx_3 and idx_4 can begin
    // with them for per-month and per-year lookups by device and monitoring item.
    @Schema(description = "日期所处月份")
    @Column(columnDefinition = "varchar(10) not null comment '日期所处月份'")
    private String month;

    @Schema(description = "日期所处年份")
    @Column(columnDefinition = "varchar(10) not null comment '日期所处月份'")
    private String year;

    @Schema(description = "设施id")
    @Column(columnDefinition = "varchar(50) not null comment '设施id'")
    private String facilityId;

    @Schema(description = "设施名称")
    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    private String facilityName;

    @Schema(description = "设施类型")
    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    private String facilityTypeName;

    // Unlike the facility, device and monitoring item columns, the management unit and division
    // columns allow null.
    @Schema(description = "管理单位ID")
    @Column(columnDefinition = "varchar(100) comment '管理单位ID'")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    @Column(columnDefinition = "varchar(100) comment '管理单位名称'")
    private String manageUnitName;

    @Schema(description = "行政区划ID")
    @Column(columnDefinition = "varchar(100) comment '行政区划ID'")
    private String divisionId;

    @Schema(description = "行政区划名称")
    @Column(columnDefinition = "varchar(100) comment '行政区划名称'")
    private String divisionName;

    @Schema(description = "设备id")
    @Column(columnDefinition = "varchar(50) not null comment '设备id'")
    private String deviceId;

    @Schema(description = "设备名称")
    @Column(columnDefinition = "varchar(50) not null comment '设备名称'")
    private String deviceName;

    @Schema(description = "监测项目Id")
    @Column(columnDefinition = "varchar(50) not null comment '监测项目Id'")
    private String monitorItemId;

    @Schema(description = "监测项目code")
    @Column(columnDefinition = "varchar(50) not null comment '监测项目code'")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    @Column(columnDefinition = "varchar(50) not null comment '监测项目名称'")
    private String monitorItemName;

    @Schema(description = "监测项目单位")
    @Column(columnDefinition = "varchar(50) comment '监测项目单位'")
    private String unit;

    // Both counts are nullable integers, and passRate is a separate stored column that this class
    // never computes from them, so whoever fills the row must keep the three consistent.
    @Schema(description = "因子值总个数")
    @Column(columnDefinition = "int(11) comment '因子值总个数'")
    private Integer totalNum;

    @Schema(description = "因子值异常个数")
    @Column(columnDefinition = "int(11) comment '因子值异常个数'")
    private Integer abnormalNum;

    @Schema(description = "合格率")
    @Column(columnDefinition = "double comment '合格率'")
    private Double passRate;

    // The value summaries are nullable doubles, so a day without values can leave them empty.
    @Schema(description = "最大值")
    @Column(columnDefinition = "double comment '最大值'")
    private Double maxValue;

    @Schema(description = "最小值")
    @Column(columnDefinition = "double comment '最小值'")
    private Double minValue;

    @Schema(description = "平均值")
    @Column(columnDefinition = "double comment '平均值'")
    private Double avgValue;

    @Schema(description = "合计值")
    @Column(columnDefinition = "double comment '合计值'")
    private Double sumValue;

    @Schema(description = "天气")
    @Column(columnDefinition = "varchar(50) comment '天气'")
    private String weather;

    // Builds the index list from snake_case column names, for example monitorItemCode becomes
    // monitor_item_code. The column order of a composite index matters: idx_3 on month, device_id
    // and monitor_item_code can serve a filter on month alone or on month and device, but not on
    // device alone.
    public static List<IndexDefinitionDTO> indexDefinitions() {
        // Each call builds a new list, so a caller that changes the returned list does not affect
        // later calls.
        return Lists.newArrayList(
                IndexDefinitionDTO.builder().indexName("idx_1").columnNames(Lists.newArrayList("day")).build(),
                IndexDefinitionDTO.builder().indexName("idx_2").columnNames(Lists.newArrayList("monitor_item_code")).build(),
                IndexDefinitionDTO.builder().indexName("idx_3").columnNames(Lists.newArrayList("month", "device_id", "monitor_item_code")).build(),
                IndexDefinitionDTO.builder().indexName("idx_4").columnNames(Lists.newArrayList("year", "device_id", "monitor_item_code")).build()
        );
    }
}
