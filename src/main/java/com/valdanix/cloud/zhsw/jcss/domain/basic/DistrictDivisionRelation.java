/*
 * Stores one link between a district and an administrative division as a row holding the two ids,
 * so a district can relate to several divisions, and a division to several districts, through
 * separate rows.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 片区与行政区划的关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(DistrictDivisionRelation.TABLE_NAME)
@Entity(name = DistrictDivisionRelation.TABLE_NAME)
public class DistrictDivisionRelation extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_district_division_relation";

    /**
     * 片区id
     */
    @TableField("district_id")
    @Column(columnDefinition = "varchar(50) comment '片区id'")
    private String districtId;

    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;
}
