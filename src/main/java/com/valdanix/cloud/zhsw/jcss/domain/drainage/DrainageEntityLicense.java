/*
 * Holds one permit record for a drainage entity, with its validity dates, receiving water and
 * discharge limits, in the table named by TABLE_NAME. Both mapping frameworks read that constant,
 * and Lombok generates accessors, a builder and constructors.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = DrainageEntityLicense.TABLE_NAME)
@TableName(value = DrainageEntityLicense.TABLE_NAME)
public class DrainageEntityLicense extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_drainage_entity_license";

    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    @TableField(value = "division_id")
    private String divisionId;


    @Column(columnDefinition = "varchar(50) comment '许可证编码'")
    @TableField(value = "license_no")
    private String licenseNo;


    @Column(columnDefinition = "varchar(50) comment '业务ID'")
    @TableField(value = "drainage_entity_id")
    private String drainageEntityId;


    /**
     * This is the only column here declared not null, yet the field is a nullable Integer, so
     * callers must set it before saving.
     */
    @Column(columnDefinition = "tinyint not null comment '许可证类型 1：排水 1：排污'")
    @TableField(value = "license_type")
    private Integer licenseType;

    /**
     * Dates are strings of up to ten characters, which fits a yyyy-MM-dd form, and nothing in this
     * class parses or orders them.
     */
    @Column(columnDefinition = "varchar(10) comment '开始时间'")
    @TableField(value = "start_date")
    private String startDate;

    @Column(columnDefinition = "varchar(10) comment '结束时间'")
    @TableField(value = "end_date")
    private String endDate;

    @Column(columnDefinition = "varchar(50) comment '受纳水体'")
    @TableField(value = "receiving_water")
    private String receivingWater;

    /**
     * Measured values are kept as strings, with their units given only in the column comments, and
     * no numeric check happens in this class.
     */
    @Column(columnDefinition = "varchar(50) comment '进水水量(m³/d)'")
    @TableField(value = "in_water")
    private String inWater;

    @Column(columnDefinition = "varchar(50) comment 'COD排放限值(mg/L)'")
    @TableField(value = "cod_limit")
    private String codLimit;

    @Column(columnDefinition = "varchar(50) comment '氨氮排放限值(mg/L)'")
    @TableField(value = "nd_limit")
    private String ndLimit;
}
