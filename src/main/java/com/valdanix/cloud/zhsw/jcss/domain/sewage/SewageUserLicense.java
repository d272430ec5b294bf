/*
 * Maps a permit record to the zhsw_sewage_user_license table for both MyBatis-Plus and JPA, with
 * Lombok generating accessors, a builder and both constructors. Each row carries its own number, a
 * type code, a validity window held as text, and the owner, division and tenant identifiers.
 */
package com.valdanix.cloud.zhsw.jcss.domain.sewage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 证件
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(SewageUserLicense.TABLE_NAME)
@Entity(name = SewageUserLicense.TABLE_NAME)
public class SewageUserLicense extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_sewage_user_license";

    @Schema(description = "许可证编码")
    @TableField(value = "license_no")
    @Column(columnDefinition = "varchar(50) comment '许可证号'")
    private String licenseNo;

    @Schema(description = "业务ID")
    @TableField(value = "business_id")
    @Column(columnDefinition = "varchar(50) comment '排水户ID'")
    private String businessId;

    /**
     * The column definition gives the codes: 1 is drainage and 2 is sewage discharge.
     */
    @Schema(description = "许可证类型 1：排水 1：排污")
    @TableField(value = "license_type")
    @Column(columnDefinition = "smallint(2) comment '证件类型 ：1：排水 2：排污'")
    private Integer licenseType;

    /**
     * Kept as text of up to 10 characters rather than a date type, so sorting or range checks
     * compare strings.
     */
    @Schema(description = "是否有排污许可证")
    @TableField(value = "start_date")
    @Column(columnDefinition = "varchar(10) comment '开始时间'")
    private String startDate;

    @Schema(description = "排水许可规模")
    @TableField(value = "end_date")
    @Column(columnDefinition = "varchar(10) comment '结束时间'")
    private String endDate;

    @Column(columnDefinition = "varchar(50) comment '行政区划'")
    private String divisionId;

    @Column(columnDefinition = "varchar(50) comment '租户id'")
    private String tenantId;

}
