/*
 * Maps a dictionary entry, a code paired with a string value and a remark. TableColumnRelation
 * points at these rows by id through its comma-separated enumDictionaryId column. Equality
 * includes inherited fields.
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
 * 枚举字典
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(BaseEnumDictionary.TABLE_NAME)
@Entity(name = BaseEnumDictionary.TABLE_NAME)
public class BaseEnumDictionary extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_base_enum_dictionary";

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 值
     */
    @TableField("value")
    @Column(columnDefinition = "varchar(50) comment '值'")
    private String value;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;
}
