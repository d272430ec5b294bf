/*
 * Maps one row of the hzps_business_file_relation table to an object that links a cloud file id to
 * a business id, with integer codes for the file type and the business type. Because @Data has no
 * callSuper here, equals and hashCode compare only these four fields, not those inherited from
 * AbstractBaseModel.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcss.domain.AbstractBaseModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 业务与文件关联表
 * </p>
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("hzps_business_file_relation")
public class BusinessFileRelation extends AbstractBaseModel {

    @TableField("cloud_file_id")
    private String cloudFileId;
    @TableField("file_type")
    private Integer fileType;
    @TableField("business_type")
    private Integer businessType;
    @TableField("business_id")
    private String businessId;

}
