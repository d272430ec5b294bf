/*
 * Maps one row of zhsw_water_consumption, holding an enterprise's water figures for one accounting
 * month, with the same MyBatis-Plus and JPA double mapping and Lombok-generated members as the
 * other entities.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 耗水量
 */
@Data
@TableName(WaterConsumption.TABLE_NAME)
@Entity(name = WaterConsumption.TABLE_NAME)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class WaterConsumption extends AbstractBaseDeleteModel {

    public final static String TABLE_NAME = "zhsw_water_consumption";

    @TableField("enterprise_id")
    @Column(columnDefinition = "varchar(50) comment '企业id'")
    private String enterpriseId;

    /**
     * The period is held as text in year-month form in a varchar(20) column rather than as a date
     * type.
     */
    @TableField("accounting_date")
    @Column(columnDefinition = "varchar(20) comment '核算时间（年-月）'")
    @JsonFormat(pattern = "yyyy-MM", timezone = "GMT+8")
    private String accountingDate;

    @TableField("water_consumption")
    @Column(columnDefinition = "double(12,2) comment '用水量（吨）'")
    private Double waterConsumption;

    /**
     * Under the IGNORED update strategy this column is included in every MyBatis-Plus update even
     * when null, so an update without an own-water value clears the stored amount.
     */
    @TableField(value = "own_water", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(12,2) comment '自备水源量（吨）'")
    private Double ownWater;

    @TableField("total_water_consumption")
    @Column(columnDefinition = "double(12,2) comment '自备水源量（吨）'")
    private Double totalWaterConsumption;

}
