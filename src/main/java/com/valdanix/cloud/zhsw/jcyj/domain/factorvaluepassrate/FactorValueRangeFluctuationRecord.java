/*
 * Maps one row of a single table for both MyBatis-Plus (through @TableName) and JPA (through
 * @Entity and @Table), with each annotation reading TABLE_NAME so both layers point at the same
 * table. A row ties one device's monitored item and factor at a facility to a time window with a
 * start, an end, a recorded value, a finished flag and the lower and upper thresholds in force.
 * Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.factorvaluepassrate;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备监测项数据区间波动记录表")
@TableName(FactorValueRangeFluctuationRecord.TABLE_NAME)
@Entity(name = FactorValueRangeFluctuationRecord.TABLE_NAME)
@Table(name = FactorValueRangeFluctuationRecord.TABLE_NAME, indexes = {
        @Index(name = "idx_1", columnList = "abnormalStartTime,monitorItemCode,facilityId")
})
public class FactorValueRangeFluctuationRecord extends AbstractBaseDeleteModel {
    // Shared by all three table annotations, so renaming the table needs a change here only.
    public static final String TABLE_NAME ="zhsw_factor_value_range_fluctuation_record";

    // The not null clauses in these columnDefinition strings reach the database only when JPA
    // generates the DDL from them.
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

    // These unit and division columns omit not null, so they may be stored empty.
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

    @Schema(description = "监测因子Id")
    @Column(columnDefinition = "varchar(50) not null comment '监测因子Id'")
    private String factorId;

    @Schema(description = "监测因子code")
    @Column(columnDefinition = "varchar(50) not null comment '监测因子code'")
    private String factorCode;

    @Schema(description = "监测因子名称")
    @Column(columnDefinition = "varchar(50) not null comment '监测因子名称'")
    private String factorName;


    // Declared without not null and held as a Double wrapper, so it can stay null.
    @Schema(description = "异常值")
    @Column(columnDefinition = "double comment '异常值'")
    private Double abnormalValue;

    // Both time columns are not null, so every row must carry an end time even while finishedFlag
    // is not true.
    @Schema(description = "异常起始时间")
    @Column(columnDefinition = "datetime not null comment '异常起始时间'")
    private Date abnormalStartTime;

    @Schema(description = "异常结束时间")
    @Column(columnDefinition = "datetime not null comment '异常结束时间'")
    private Date abnormalEndTime;

    // A Boolean wrapper in a nullable bit(1) column, so null is a third state distinct from false.
    @Schema(description = "异常是否结束")
    @Column(columnDefinition = "bit(1) comment '异常是否结束'")
    private Boolean finishedFlag;

    // Lower threshold, paired with passRangeLe below as the upper one; for example, Ge 6.5 and Le
    // 8.5 give a range of 6.5 to 8.5.
    @Schema(description = "阈值下限")
    @Column(columnDefinition = "double not null comment '阈值下限'")
    private Double passRangeGe;

    @Schema(description = "阈值上限")
    @Column(columnDefinition = "double not null comment '阈值上限'")
    private Double passRangeLe;

}
