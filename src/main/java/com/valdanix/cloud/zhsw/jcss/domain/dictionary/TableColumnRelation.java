/*
 * Maps which dictionary entries apply to a given table column. Each row names a table and a
 * column, gives the column a display title, lists dictionary ids in one comma-separated string,
 * and carries a sort number. Nothing here splits or checks that list, and the whole joined string,
 * commas included, must fit in 1000 characters.
 */
package com.valdanix.cloud.zhsw.jcss.domain.dictionary;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 表字段与枚举字典的关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(TableColumnRelation.TABLE_NAME)
@Entity(name = TableColumnRelation.TABLE_NAME)
public class TableColumnRelation extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_table_column_relation";

    /**
     * 表名
     */
    @TableField("table_name")
    @Column(columnDefinition = "varchar(50) comment '表名'")
    private String tableName;

    /**
     * 字段名
     */
    @TableField("column_name")
    @Column(columnDefinition = "varchar(50) comment '字段名'")
    private String columnName;

    /**
     * 字段中文名
     */
    @TableField("column_title")
    @Column(columnDefinition = "varchar(50) comment '字段中文名'")
    private String columnTitle;

    /**
     * 枚举字典id，逗号分隔
     */
    @TableField("enum_dictionary_id")
    @Column(columnDefinition = "varchar(1000) comment '枚举字典id，逗号分隔'")
    private String enumDictionaryId;

    /**
     * 排序
     */
    @TableField("sort")
    @Column(columnDefinition = "int comment '排序'")
    private Integer sort;
}
