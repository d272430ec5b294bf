/*
 * Maps a district record to table zhsw_district_model for both MyBatis-Plus and JPA. It holds a
 * name of up to 50 characters, plus area and drainage capacity, each stored with two decimal
 * places.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 片区模型
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(DistrictModel.TABLE_NAME)
@Entity(name = DistrictModel.TABLE_NAME)
public class DistrictModel extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_district_model";

    /**
     * 片区名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '片区名称'")
    private String name;

    /**
     * 面积
     */
    @TableField("area")
    @Column(columnDefinition = "double(16,2) comment '面积'")
    private Double area;

    /**
     * 排水能力
     */
    @TableField("drainage_capacity")
    @Column(columnDefinition = "double(16,2) comment '排水能力'")
    private Double drainageCapacity;
}
