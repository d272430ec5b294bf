/*
 * Maps one hazardous-waste production batch to a table for both MyBatis-Plus and JPA, adding
 * batch, waste, container and handler columns to those inherited from AbstractBaseDeleteModel.
 * Lombok generates the accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.putian.domain.device;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the inherited fields too. In a schema built
 * from these annotations, the unique constraint rejects a second row with the same
 * productionBatchCode.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(HazardousWasterProduction.TABLE_NAME)
@Entity(name = HazardousWasterProduction.TABLE_NAME)
@Table(
    uniqueConstraints = {
            @UniqueConstraint(columnNames = {"productionBatchCode"})
    }
)
public class HazardousWasterProduction extends AbstractBaseDeleteModel {

    // Used by both @TableName and @Entity, and @Table gives no name of its own, so MyBatis-Plus
    // and JPA both resolve to this one table; changing it changes both mappings.
    public static final String TABLE_NAME = "zhsw_hazardous_waster_production";
    /**
     * 产生批次编码
     */
    @Column(columnDefinition = "varchar(30) comment '产生批次编码'")
    private String productionBatchCode;
    /**
     * 危险废物名称（行业俗称/单位内部名称）
     */
    @Column(columnDefinition = "varchar(30) comment '危险废物名称（行业俗称/单位内部名称）'")
    private String wasteNameInternal;
    /**
     * 产生时间
     */
    @Column(columnDefinition = "varchar(30) comment '产生时间'")
    private String productionTime;
    /**
     * 危险废物名称（国家危险废物名录名称）
     */
    @Column(columnDefinition = "varchar(30) comment '危险废物名称（国家危险废物名录名称）'")
    private String wasteNameOfficial;
    /**
     * 危险废物代码
     */
    @Column(columnDefinition = "varchar(30) comment '危险废物代码'")
    private String wasteCode;
    /**
     * 危险废物类别
     */
    @Column(columnDefinition = "varchar(30) comment '危险废物类别'")
    private String wasteCategory;
    /**
     * 产生量
     */
    @Column(columnDefinition = "varchar(30) comment '产生量'")
    private String productionQuantity;
    /**
     * 容器包装编码
     */
    @Column(columnDefinition = "varchar(30) comment '容器包装编码'")
    private String containerCode;
    /**
     * 计量单位
     */
    @Column(columnDefinition = "varchar(30) comment '计量单位'")
    private String unit;
    /**
     * 容器包装类型
     */
    @Column(columnDefinition = "varchar(30) comment '容器包装类型'")
    private String containerType;
    /**
     * 容器包装数量
     */
    @Column(columnDefinition = "decimal(8,2) comment '容器包装数量'")
    private BigDecimal containerQuantity;
    /**
     * 生产危险废物设施编码
     */
    @Column(columnDefinition = "varchar(30) comment '生产危险废物设施编码'")
    private String productionFacilityCode;
    /**
     * 去向
     */
    @Column(columnDefinition = "varchar(30) comment '去向'")
    private String destination;

    // Allows up to 50 characters, wider than the 30 used by the agent name below. Quantities and
    // times above are stored as text, while containerQuantity is decimal(8,2), so at most
    // 999999.99.
    @Column(columnDefinition = "varchar(50) comment '生产部门经办人id'")
    private String productionDepartmentAgentId;

    @Column(columnDefinition = "varchar(30) comment '生产部门经办人'")
    private String productionDepartmentAgent;
}
