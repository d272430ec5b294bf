/*
 * Stores one code assignment for an enterprise (drainage household). A record holds the red,
 * yellow or green code type, the question source, category and description behind it, the linked
 * work order, the reporter and the assignment time. Both MyBatis-Plus and JPA map it to one table
 * through the shared TABLE_NAME, and each field declares its column type for schema generation.
 * When converted to JSON, assignTime is written as yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(EnterpriseCodeManagement.TABLE_NAME)
@Entity(name = EnterpriseCodeManagement.TABLE_NAME)
public class EnterpriseCodeManagement extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_enterprise_code_management";

    /**
     * 企业id(排水户id)
     */
    @TableField("enterprise_id")
    @Column(columnDefinition = "varchar(50) comment '企业id(排水户id)'")
    private String enterpriseId;



    /**
     * 问题来源 枚举案件来源配置，展示为大类-细类
     */
    @TableField("question_source")
    @Column(columnDefinition = "varchar(50) comment '问题来源 枚举案件来源配置，展示为大类-细类'")
    private String questionSource;

    /**
     * 问题分类 问题分类编码 枚举案件来源配置，展示为小类
     */
    @TableField("question_category")
    @Column(columnDefinition = "varchar(50) comment '问题分类 问题分类编码 枚举案件来源配置，展示为小类'")
    private String questionCategory;

    /**
     * 类别id 枚举案件类别大小类，展示为大类-细类
     */
    @TableField("category")
    @Column(columnDefinition = "varchar(50) comment '类别id 枚举案件类别大小类，展示为大类-细类'")
    private String category;

    /**
     * 问题描述
     */
    @TableField("question_description")
    @Column(columnDefinition = "varchar(200) comment '问题描述'")
    private String questionDescription;


    /**
     * 赋码类型 1-红码 2-黄码 3-绿码
     */
    @TableField("code_type")
    @Column(columnDefinition = "tinyint comment '赋码类型 1-红码 2-黄码 3-绿码'")
    private Integer codeType;

    /**
     * 关联工单id
     */
    @TableField("relation_case_id")
    @Column(columnDefinition = "varchar(50) comment '关联工单id'")
    private String relationCaseId;

    /**
     * 上报人员
     */
    @TableField("reporter")
    @Column(columnDefinition = "varchar(50) comment '上报人员'")
    private String reporter;

    /**
     * 赋码时间
     */
    @TableField("assign_time")
    @Column(columnDefinition = "datetime comment '赋码时间'")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime assignTime;

}
