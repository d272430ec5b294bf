/*
 * Defines a persistent display-configuration record, mapped to one table through both MyBatis-Plus
 * and JPA annotations, holding a type, a code and name, monitor and sub-type codes and names, an
 * order value and free-form JSON properties as plain strings.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.basic;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * Lombok generates the accessors, and with callSuper false, equals and hashCode compare only the
 * fields declared here, so two rows that differ only in inherited fields count as equal.
 */
@Data
@TableName(SystemShowConfig.TABLE_NAME)
@Schema(description = "系统基础展示配置")
@Entity(name = SystemShowConfig.TABLE_NAME)
@EqualsAndHashCode(callSuper = false)
public class SystemShowConfig extends AbstractBaseDeleteModel {
    public final static String TABLE_NAME = "zhsw_system_show_config";

    @Schema(description = "类型code  SystemShowConfigTypeEnum")
    private String typeCode;

    @Schema(description = "类型名称")
    private String typeName;


    @Schema(description = "编码(分组编码或者设施类型编码)")
    private String code;

    @Schema(description = "名称")
    private String name;


    /**
     * Text columns avoid a varchar length limit, and the entity stores the string as given without
     * splitting it.
     */
    @Schema(description = "监测类型编码")
    @Column(columnDefinition = " text null")
    private String monitorTypeCodes;

    @Schema(description = "监测类型名称")
    @Column(columnDefinition = " text null")
    private String monitorTypeNames;

    @Schema(description = "监测项目编码")
    @Column(columnDefinition = "  text null")
    private String monitorItemCodes;

    @Schema(description = "监测项目名称")
    @Column(columnDefinition = " text null")
    private String monitorItemNames;


    @Schema(description = "是否有子分类 YesNoEnum 0=否 1=是 任何属性字段,需根据业务实际判断")
    private Integer whetherHasSubType;


    @Schema(description = "子类编码")
    @Column(columnDefinition = " text null")
    private String subTypeCodes;

    @Schema(description = "子类名称")
    @Column(columnDefinition = " text null")
    private String subTypeNames;


    @Schema(description = "排序号")
    private Integer orderIndex;


    /**
     * Kept as a raw string, so any JSON validation or parsing happens outside this entity.
     */
    @Schema(description = "其他属性(JSON格式存储)")
    @Column(columnDefinition = "  text null")
    private String otherProperties;

    @Schema(description = "其他后端属性(JSON格式存储),前端存储需与后端约定")
    @Column(columnDefinition = "  text null")
    private String otherBackProperties;
}
