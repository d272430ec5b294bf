/*
 * Persistence entity for one water company or water plant record, mapped to a single table for
 * both JPA and MyBatis-Plus through the shared TABLE_NAME constant. Each field carries an explicit
 * column definition, so the generated schema follows these declared types and lengths rather than
 * defaults. Lombok generates accessors, and its equals/hashCode ignore the inherited fields from
 * AbstractBaseDeleteModel, so two records that differ only in those fields compare equal.
 */
package com.valdanix.cloud.zhsw.jcss.domain.gsdd;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 供水点档-水司厂管理
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Entity(name = WaterCompany.TABLE_NAME)
@Table(indexes = {

})
@TableName(WaterCompany.TABLE_NAME)
public class WaterCompany extends AbstractBaseDeleteModel {


    // Used as both the JPA entity name and the MyBatis-Plus table name, so renaming it here
    // changes the table for both mappers at once.
    public static final String TABLE_NAME = "zhsw_water_company";

    /**
     * 编码
     */
    @Column(columnDefinition = "varchar(50) comment '编码'")
    @Schema(description = "编码")
    private String code;
    /**
     * 名称
     */
    @Column(columnDefinition = "varchar(50) comment '名称'")
    @Schema(description = "名称")
    private String name;
    /**
     * 关联业务
     */
    @Column(columnDefinition = "varchar(50) comment '关联业务'")
    @Schema(description = "关联业务")
    private String relatedBusinessCode;
    /**
     * 部门id
     */
    @Column(columnDefinition = "varchar(50) comment '部门id'")
    @Schema(description = "部门id")
    private String deptId;
    /**
     * 部门
     */
    @Column(columnDefinition = "varchar(50) comment '部门'")
    @Schema(description = "部门")
    private String deptName;
    /**
     * 备注
     */
    @Column(columnDefinition = "varchar(255) comment '备注'")
    @Schema(description = "备注")
    private String remarks;
    /**
     * 类型 0水司 1水厂
     */
    @Column(columnDefinition = "varchar(50) comment '类型0水司1水厂'")
    @Schema(description = "类型")
    private String typeId;
    /**
     * 类型 0水司 1水厂
     */
    @Column(columnDefinition = "varchar(50) comment '类型0水司1水厂'")
    @Schema(description = "类型")
    private String typeName;
    /**
     * 照片
     */
    @Column(columnDefinition = "varchar(2500) comment '照片'")
    private String photoIds;
    /**
     * 简称
     */
    @Column(columnDefinition = "varchar(255) comment '简称'")
    @Schema(description = "简称")
    private String abbr;
    /**
     * 业务类型code
     */
    @Column(columnDefinition = "varchar(255) comment '业务类型code'")
    @Schema(description = "业务类型")
    private String businessTypeCode;
    /**
     * 业务类型名称
     */
    @Column(columnDefinition = "varchar(255) comment '业务类型名称'")
    @Schema(description = "业务类型")
    private String businessTypeName;

    /**
     * 排序号
     */
    @Column(columnDefinition = "int comment '排序号'")
    @Schema(description = "排序号")
    private Integer sortNum;

}
