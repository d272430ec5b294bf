/*
 * Stores one range-configuration row per facility and monitoring item for the daily report on
 * monitoring-item data pass rates. The class is mapped as both a JPA entity and a MyBatis-Plus
 * table, and both mappings use TABLE_NAME. Lombok generates the accessors and toString, plus an
 * equals/hashCode that also compares the fields inherited from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.factorvaluepassrate;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description : 设备监测项数据合格率日报表区间配置
 */
@Getter
@Setter
@Entity(name = FactorValuePassRateRangeConfig.TABLE_NAME)
@Table(name = FactorValuePassRateRangeConfig.TABLE_NAME)
@Schema(description = "设备监测项数据合格率日报表区间配置")
@TableName(value = FactorValuePassRateRangeConfig.TABLE_NAME)
@ToString
@EqualsAndHashCode(callSuper = true)
public class FactorValuePassRateRangeConfig extends AbstractBaseDeleteModel {

    /**
     * 表名
     */
    public final static String TABLE_NAME = "zhsw_factor_value_pass_rate_range_config";

    /**
     * The facility id, name and type are each stored on the row, and their column definitions are
     * not null, so an insert must fill all four.
     */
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

    /**
     * The monitoring item is kept by id, code and name, all required columns.
     */
    @ApiModelProperty("监测项目Id")
    @Column(columnDefinition = "varchar(50) not null comment '监测项目Id'")
    private String monitorItemId;

    @ApiModelProperty("监测项目code")
    @Column(columnDefinition = "varchar(50) not null comment '监测项目code'")
    private String monitorItemCode;

    @ApiModelProperty("监测项目名称")
    @Column(columnDefinition = "varchar(50) not null comment '监测项目名称'")
    private String monitorItemName;

    /**
     * The unit is the only nullable text column, so it may be left empty.
     */
    @Schema(description = "单位")
    @Column(columnDefinition = "varchar(50) comment '单位'")
    private String unit;

    /**
     * The left bound of the accepted range, stored as a non-null double.
     */
    @Schema(description = "合理范围-左区间")
    @Column(columnDefinition = "double not null comment '合理范围-左区间'")
    private Double passRangeGe;

    /**
     * The right bound of the accepted range, paired with passRangeGe and also non-null.
     */
    @Schema(description = "合理范围-右区间")
    @Column(columnDefinition = "double not null comment '合理范围-右区间'")
    private Double passRangeLe;
}
