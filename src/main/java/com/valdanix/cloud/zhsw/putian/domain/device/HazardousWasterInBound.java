/*
 * Maps one hazardous-waste inbound storage record to a single table for both JPA, which builds the
 * schema from the column definitions, and MyBatis-Plus, which maps through @TableName. Lombok
 * generates the accessors, the no-argument constructor, toString, and equals/hashCode that also
 * include the superclass fields.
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
 * @Description 危险废物-入库信息
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName(HazardousWasterInBound.TABLE_NAME)
@Entity(name = HazardousWasterInBound.TABLE_NAME)
@Table(uniqueConstraints = @UniqueConstraint(columnNames = {"batchCode"}))
public class HazardousWasterInBound extends AbstractBaseDeleteModel {
    // Both the JPA entity name and the MyBatis-Plus table name read this one constant, so changing
    // it renames the table for both.
    public static final String TABLE_NAME = "zhsw_hazardous_waster_inbound";

    // The class-level unique constraint names this field, so two rows can never share a batch
    // code, and renaming the field means updating that constraint.
    @Column(columnDefinition = "varchar(30) comment '入库批次编码'")
    private String batchCode;
    @Column(columnDefinition = "varchar(30) comment '容器包装编码'")
    private String containerCode;
    // decimal(8,2) holds six integer digits and two fraction digits, so the largest value is
    // 999999.99.
    @Column(columnDefinition = "decimal(8,2) comment '容器包装数量'")
    private BigDecimal containerQuantity;
    @Column(columnDefinition = "varchar(30) comment '危险废物名称-（国家危险废物名录名称）'")
    private String wasteNameOfficial;
    @Column(columnDefinition = "varchar(30) comment '危险废物代码'")
    private String wasteCode;
    @Column(columnDefinition = "varchar(30) comment '计量单位'")
    private String unit;
    @Column(columnDefinition = "varchar(30) comment '贮存设施类型'")
    private String storageFacilityType;
    // The agent id columns allow 50 characters, while the agent name columns allow 30.
    @Column(columnDefinition = "varchar(50) comment '贮存部门经办人Id'")
    private String storageDepartmentAgentId;
    @Column(columnDefinition = "varchar(30) comment '贮存部门经办人'")
    private String storageDepartmentAgent;
    // The time is kept as text, so its format and ordering depend on what callers write.
    @Column(columnDefinition = "varchar(30) comment '入库时间'")
    private String storageTime;
    @Column(columnDefinition = "varchar(30) comment '容器包装类型'")
    private String containerType;
    @Column(columnDefinition = "varchar(30) comment '危险废物名称-（行业俗称单位内部名称）'")
    private String wasteNameInternal;
    @Column(columnDefinition = "varchar(30) comment '危险废物类别'")
    private String wasteCategory;
    // The quantity is text, unlike the BigDecimal container quantity, so it must be parsed before
    // any arithmetic.
    @Column(columnDefinition = "varchar(30) comment '入库量'")
    private String storageQuantity;
    @Column(columnDefinition = "varchar(30) comment '贮存设施编码'")
    private String storageFacilityCode;
    @Column(columnDefinition = "varchar(50) comment '运送部门经办人id'")
    private String transportDepartmentAgentId;
    @Column(columnDefinition = "varchar(30) comment '运送部门经办人'")
    private String transportDepartmentAgent;
    // Unlike batchCode, this code carries no unique constraint.
    @Column(columnDefinition = "varchar(30) comment '产生批次编码'")
    private String productionBatchCode;
}
