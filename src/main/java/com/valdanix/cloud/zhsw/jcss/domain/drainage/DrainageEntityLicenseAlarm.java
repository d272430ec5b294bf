/*
 * Describes one license-expiry alarm row for a drainage entity, mapped to the same table through
 * both JPA and MyBatis-Plus so either layer can read or write it. Lombok generates accessors, a
 * builder and both constructors. Equality and hash code use only the fields declared here, so two
 * rows that differ only in inherited fields compare equal. The expiration date is written to JSON
 * as a plain yyyy-MM-dd string in the GMT+8 zone.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: 排放证报警信息
 */
@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = "zhsw_drainage_entity_license_alarm")
@TableName("zhsw_drainage_entity_license_alarm")
public class DrainageEntityLicenseAlarm extends AbstractBaseDeleteModel {

    /**
     * The table name appears three times here, in this constant and in both annotations, and
     * nothing links them, so a rename must change all three together.
     */
    public static final String TABLE_NAME = "zhsw_drainage_entity_license_alarm";

    /**
     * 排水户
     */
    @TableField("drainage_entity_id")
    @Column(columnDefinition = "varchar(50) comment '排水户id'")
    private String drainageEntityId;

    /**
     * 证类型 1：排水 2：排污
     */
    @TableField("license_type")
    @Column(columnDefinition = "tinyint not null comment '许可证类型 1：排水 2：排污'")
    private Integer licenseType;

    /**
     * 到期时间
     */
    @TableField("expiration_date")
    @Column(columnDefinition = "date comment '到期时间'")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate expirationDate;

    /**
     * 排污证过期状态 0：未过期 1：即将过期 2：已过期
     */
    @TableField("license_status")
    @Column(columnDefinition = "tinyint DEFAULT '0' comment '排污许可证过期状态 0：未过期 1：即将过期 2：已过期'")
    private Integer licenseStatus;

    /**
     * 是否续签
     */
    @TableField("is_renewal")
    @Column(columnDefinition = "bit not null default 0 comment '是否续签 0 1'")
    private Boolean isRenewal;

}
