/*
 * Maps one reminder row of table zhsw_remind_record for both MyBatis-Plus and JPA, so column names
 * in @TableField and @Column must stay in step. Lombok generates accessors, equality that includes
 * inherited fields, and a builder.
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
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName(value = RemindRecord.TABLE_NAME)
@Builder
@Entity(name = RemindRecord.TABLE_NAME)
public class RemindRecord extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_remind_record";

    @Schema(description = "业务ID")
    @TableField(value = "business_id")
    @Column(columnDefinition = "varchar(50) comment '业务ID'")
    private String businessId;

    @Schema(description = "业务类型")
    @TableField(value = "business_type")
    @Column(columnDefinition = "int(2) comment '业务类型'")
    private Integer businessType;

    /**
     * Kept as a String but stored in a json column, so the text must be valid JSON.
     */
    @Schema(description = "业务信息描述")
    @TableField(value = "business_info")
    @Column(columnDefinition = "json comment '业务信息'")
    private String businessInfo;

    @Schema(description = "状态")
    @TableField(value = "status")
    @Column(columnDefinition = "tinyint comment '状态'")
    private Integer status;
}
