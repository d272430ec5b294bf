/*
 * Maps one hazardous-waste outbound record to one table for both MyBatis-Plus and JPA, with Lombok
 * generating accessors, toString, a no-arg constructor and an equals/hashCode that also compares
 * inherited fields. When the schema is generated from these mappings, each column takes its type
 * from columnDefinition: batchCode is a unique varchar(30), containerQuantity a decimal(8,2)
 * capped at 999999.99, and storageQuantity a decimal(10,2) capped at 99999999.99. The outbound
 * time sits in storageTime as text, so sorting or range filters on it compare strings, not dates.
 * The inbound batch code is kept as plain text with no declared foreign key.
 */
package com.valdanix.cloud.zhsw.putian.domain.device;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 危废出库表
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@TableName(HazardousWasterOutBound.TABLE_NAME)
@Entity(name = HazardousWasterOutBound.TABLE_NAME)
@Table(uniqueConstraints = {@UniqueConstraint(columnNames = "batchCode")})
public class HazardousWasterOutBound extends AbstractBaseDeleteModel {
    // Shared by @TableName and @Entity so that MyBatis-Plus and JPA address the same table;
    // because @Table gives no name, JPA takes the table name from this entity name, so changing
    // the constant renames the table for both mappers together.
    public static final String TABLE_NAME = "zhsw_hazardous_waster_outbound";

    /**
     * 出库批次编码
     */
    @Column(columnDefinition = "varchar(30) comment '出库批次编码'")
    private String batchCode;

    /**
     * 容器/包装编码
     */
    @Column(columnDefinition = "varchar(30) comment '容器/包装编码'")
    private String containerCode;

    /**
     * 容器/包装数量
     */
    @Column(columnDefinition = "decimal(8,2) comment '容器/包装数量'")
    private BigDecimal containerQuantity;

    /**
     * 危险废物名称-（国家危险废物名录名称）
     */
    @Column(columnDefinition = "varchar(30) comment '危险废物名称-（国家危险废物名录名称）'")
    private String wasteNameOfficial;

    /**
     * 危险废物代码
     */
    @Column(columnDefinition = "varchar(30) comment '危险废物代码'")
    private String wasteCode;

    /**
     * 计量单位
     */
    @Column(columnDefinition = "varchar(30) comment '计量单位'")
    private String unit;

    /**
     * 贮存设施类型
     */
    @Column(columnDefinition = "varchar(30) comment '贮存设施类型'")
    private String storageFacilityType;

    /**
     * 出库部门经办人Id
     */
    @Column(columnDefinition = "varchar(50) comment '出库部门经办人Id'")
    private String outboundDepartmentAgentId;

    /**
     * 出库部门经办人
     */
    @Column(columnDefinition = "varchar(30) comment '出库部门经办人'")
    private String outboundDepartmentAgent;

    /**
     * 出库时间
     */
    @Column(columnDefinition = "varchar(30) comment '出库时间'")
    private String storageTime;

    /**
     * 容器包装类型
     */
    @Column(columnDefinition = "varchar(30) comment '容器包装类型'")
    private String containerType;

    /**
     * 危险废物名称-（行业俗称单位内部名称）
     */
    @Column(columnDefinition = "varchar(30) comment '危险废物名称-（行业俗称单位内部名称）'")
    private String wasteNameInternal;

    /**
     * 危险废物类别
     */
    @Column(columnDefinition = "varchar(30) comment '危险废物类别'")
    private String wasteCategory;

    /**
     * 出库量
     */
    @Column(columnDefinition = "decimal(10,2) comment '出库量'")
    private BigDecimal storageQuantity;

    /**
     * 贮存设施编码
     */
    @Column(columnDefinition = "varchar(30) comment '贮存设施编码'")
    private String storageFacilityCode;

    /**
     * 运送部门经办人id
     */
    @Column(columnDefinition = "varchar(50) comment '运送部门经办人id'")
    private String transportDepartmentAgentId;

    /**
     * 运送部门经办人
     */
    @Column(columnDefinition = "varchar(30) comment '运送部门经办人'")
    private String transportDepartmentAgent;

    /**
     * 入库批次编码
     */
    @Column(columnDefinition = "varchar(30) comment '入库批次编码'")
    private String inboundBatchCode;

    /**
     * 去向
     */
    @Column(columnDefinition = "varchar(30) comment '去向'")
    private String destination;

}
