/*
 * Keeps the resident and non-resident counts for a water company, named by waterCompany. Lombok
 * provides accessors, a no-argument constructor and equality that also covers the inherited
 * base-model fields. Both counts are Integer mapped to int columns, so unlike a primitive int
 * either one may be null.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 水司人口数量(ResidentCount)实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@TableName(ResidentCount.TABLE_NAME)
@Entity(name =ResidentCount.TABLE_NAME)
public class ResidentCount extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_resident_count";

    /**
     * 水司名称
     */
    @TableField("water_company")
    @Column(columnDefinition="varchar(50) comment '水司名称'")
    private String waterCompany;

    /**
     * 居民数
     */
    @TableField("resident_count")
    @Column(columnDefinition="int comment '居民数'")
    private Integer residentCount;

    /**
     * 非居民数
     */
    @TableField("non_resident_count")
    @Column(columnDefinition="int comment '非居民数'")
    private Integer nonResidentCount;

}
