/*
 * Defines the persisted maintenance-advice record for a CCTV defect, which holds the defect type,
 * code, name, level, advice text and creating user. Lombok generates accessors, both constructors
 * and a builder. The class maps to one table for both JPA and MyBatis-Plus, and inherits its
 * shared base columns from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.putian.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName CctvDefectAdvise
 * @Description 缺陷养护建议实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Entity(name = CctvDefectAdvise.TABLE_NAME)
@TableName(value = CctvDefectAdvise.TABLE_NAME)
public class CctvDefectAdvise extends AbstractBaseDeleteModel {
    /**
     * Serves as both the JPA entity name and the MyBatis-Plus table name. Changing it moves both
     * mappings together.
     */
    public static final String TABLE_NAME = "zhsw_cctv_defect_advise";
    /**
     * 缺陷类型 1-功能性缺陷 2-结构性缺陷
     */
    @Column(columnDefinition = "tinyint comment '缺陷类型 1-功能性缺陷 2-结构性缺陷'")
    @TableField(value = "defect_type")
    private String defectType;

    /**
     * 缺陷编码
     */
    @Column(columnDefinition = "varchar(50) comment '缺陷编码'")
    @TableField(value = "code")
    private String code;

    /**
     * 缺陷名称
     */
    @Column(columnDefinition = "varchar(50) comment '缺陷名称'")
    @TableField(value = "defect_name")
    private String defectName;

    /**
     * 缺陷等级 1级 2级 3级 4级
     */
    @Column(columnDefinition = "varchar(50) comment '缺陷等级 1级 2级 3级 4级'")
    @TableField(value = "defect_level")
    private String defectLevel;

    /**
     * 缺陷建议
     */
    @Column(columnDefinition = "varchar(255) comment '缺陷建议'")
    @TableField(value = "defect_advise")
    private String defectAdvise;

    /**
     * 创建人
     */
    @Column(columnDefinition = "varchar(50) comment '创建人'")
    @TableField(value = "user_id")
    private String userId;
}
