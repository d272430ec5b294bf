/*
 * Maps a business-license record to the zhsw_sewage_user_business_license table for both
 * MyBatis-Plus (through @TableName and @TableField) and JPA (through @Entity and @Column). Lombok
 * generates the accessors, the builder and both constructors. Base fields come from
 * AbstractBaseDeleteModel, and the record links to its owner only through the businessId string.
 */
package com.valdanix.cloud.zhsw.jcss.domain.sewage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 营业执照
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(SewageUserBusinessLicense.TABLE_NAME)
@Entity(name = SewageUserBusinessLicense.TABLE_NAME)
public class SewageUserBusinessLicense extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_sewage_user_business_license";

    @Schema(description = "名称")
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * Plain string key with no declared relation, so lookups by owner must match this value in
     * queries.
     */
    @Schema(description = "业务ID")
    @TableField(value = "business_id")
    @Column(columnDefinition = "varchar(50) comment '排水户ID'")
    private String businessId;

    @Schema(description = "统一社会代码")
    @TableField(value = "social_code")
    @Column(columnDefinition = "varchar(50) comment '统一社会代码'")
    private String socialCode;

    @Schema(description = "经营地址")
    @TableField(value = "address")
    @Column(columnDefinition = "varchar(50) comment '经营地址'")
    private String address;

    /**
     * LocalDate maps to a SQL date column, so no time of day or zone is stored.
     */
    @Schema(description = "成立日期")
    @TableField(value = "build_date")
    @Column(columnDefinition = "date comment '成立日期'")
    private LocalDate buildDate;

    @Schema(description = "经营范围")
    @TableField(value = "business_scope")
    @Column(columnDefinition = "varchar(500) comment '经营范围'")
    private String businessScope;
}
