/*
 * Maps one row of the table named by TABLE_NAME: a facility identified by type code, id and name,
 * a device id, a time type and a record time held as text. MyBatis-Plus and JPA annotations both
 * point at that one table name, so either persistence layer can read and write the class. Lombok
 * generates the accessors, builder, constructors and equality.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.report;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * Equality and hash code also compare the inherited fields because callSuper is true. The all-args
 * constructor backs the builder, and the no-args constructor is the one JPA needs to create
 * instances.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName(FactorDataAnalysis.TABLE_NAME)
@Entity(name = FactorDataAnalysis.TABLE_NAME)
public class FactorDataAnalysis extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_factor_data_analysis";

    private static final long serialVersionUID = 1L;
    /**
     * 基础设施类型编码
     */
    @TableField(value = "facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型编码'")
    private String facilityTypeCode;
    /**
     * 设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;
    /**
     * 设施名称
     */
    @TableField(value = "facility_name")
    @Column(columnDefinition = "varchar(50) comment '设施名称'")
    private String facilityName;
    /**
     * 设备id
     */
    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 时间类型1 日 2月 3年 4周
     */
    @TableField(value = "time_type")
    @Column(columnDefinition = "tinyint comment '时间类型1 日 2月 3年 4周'")
    private String timeType;
    /**
     * 记录时间
     */
    @TableField(value = "record_time")
    @Column(columnDefinition = "varchar(20) comment '记录时间'")
    private String recordTime;

}
