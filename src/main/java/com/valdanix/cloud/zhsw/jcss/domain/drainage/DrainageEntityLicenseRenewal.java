/*
 * Persistence entity for a drainage entity's license renewal, mapped to one table by both
 * MyBatis-Plus and JPA through the shared TABLE_NAME constant. Field annotations give MyBatis-Plus
 * its column names and JPA its column definitions. Lombok supplies accessors, a builder and
 * constructors, and equality ignores the inherited base-model fields because callSuper is false.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * @Description 排水户许可证续期
 **/
@Data
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName(value = DrainageEntityLicenseRenewal.TABLE_NAME)
@Entity(name = DrainageEntityLicenseRenewal.TABLE_NAME)
public class DrainageEntityLicenseRenewal extends AbstractBaseDeleteModel {

    /**
     * Single table name shared by the MyBatis-Plus mapping and the JPA entity name, so both
     * address the same table.
     */
    public static final String TABLE_NAME = "zhsw_drainage_entity_license_renewal";

    @TableField("drainage_entity_id")
    @Column(columnDefinition = "varchar(50) comment '排水户id'")
    private String drainageEntityId;

    @TableField("license_no")
    @Column(columnDefinition = "varchar(50) comment '许可证编码'")
    private String licenseNo;

    /**
     * The yyyy-MM-dd pattern in GMT+8 governs JSON only; the column stores a plain date, as do the
     * other three date fields.
     */
    @TableField("original_start_time")
    @Column(columnDefinition = "date comment '原开始时间'")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate originalStartTime;

    @TableField("expiration_date")
    @Column(columnDefinition = "date comment '到期时间'")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate expirationDate;

    @TableField("start_time")
    @Column(columnDefinition = "date comment '开始时间'")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate startTime;

    @TableField("end_time")
    @Column(columnDefinition = "date comment '结束时间'")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate endTime;

    @TableField("license")
    @Column(columnDefinition = "text comment '许可证'")
    private String license;

    /**
     * Excluded from both persistence layers, so it is never read or written with the row and lives
     * only on the in-memory object.
     */
    @TableField(exist = false)
    @Transient
    private BusinessFileRelationDTO file;

    /**
     * Column is not null, so every insert must set it; per the column comment, 1 is drainage, 2 is
     * sewage discharge and 3 is contract.
     */
    @TableField("license_type")
    @Column(columnDefinition = "tinyint not null comment '许可证类型 1：排水 2：排污 3：合同'")
    private Integer licenseType;

    /**
     * Column defaults to 0, meaning not extended; 1 marks an extended renewal.
     */
    @TableField("is_over_time")
    @Column(columnDefinition = "bit not null default 0 comment '是否延期续签 1延期 0未延期'")
    private Boolean isOverTime;

    @TableField("operation_user_id")
    @Column(columnDefinition = "varchar(50) comment '操作人'")
    private String operationUserId;
}
