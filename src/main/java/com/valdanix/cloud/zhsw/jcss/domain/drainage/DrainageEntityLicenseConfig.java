/*
 * Holds one reminder setting per license type, giving how many days ahead to remind and by which
 * method, mapped to a single table through both JPA and MyBatis-Plus.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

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
 * As with the alarm entity, equals and hashCode skip inherited fields because callSuper is false.
 */
@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Entity(name = "zhsw_drainage_entity_license_config")
@TableName("zhsw_drainage_entity_license_config")
public class DrainageEntityLicenseConfig extends AbstractBaseDeleteModel {

    /**
     * Must match the table names in both annotations. The license type column here also allows 3
     * for contracts, which the alarm table's column comment does not list.
     */
    public static final String TABLE_NAME = "zhsw_drainage_entity_license_config";

    /**
     * 提醒天数
     */
    @TableField("reminder_day")
    @Column(columnDefinition = "int(11) comment '提醒天数'")
    private Integer reminderDay;

    /**
     * 提醒方式 1短信 2web
     */
    @TableField("reminder_method")
    @Column(columnDefinition = "varchar(50) comment '提醒方式 1短信 2web'")
    private String reminderMethod;

    /**
     * 证类型 1：排水 2：排污 3:合同
     */
    @TableField("license_type")
    @Column(columnDefinition = "tinyint not null comment '许可证类型 1：排水 2：排污 3:合同'")
    private Integer licenseType;

}
