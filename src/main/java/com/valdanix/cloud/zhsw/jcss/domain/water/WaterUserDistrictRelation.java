package com.valdanix.cloud.zhsw.jcss.domain.water;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *  数据表实体模型 <br>
 */
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(WaterUserDistrictRelation.TABLE_NAME)
@Entity(name = WaterUserDistrictRelation.TABLE_NAME)
public class WaterUserDistrictRelation extends AbstractBaseDeleteModel {

    /**
     * 实体表名
     */
    public static final String TABLE_NAME = "zhsw_water_user_district_relation";

    /**
     * 用水户id
     */
    @Schema(description = "用水户id")
    @TableField(value = "water_user_id")
    @Column(columnDefinition = "varchar(50) comment '用水户id'")
    private String waterUserId;


    /**
     * 片区id
     */
    @Schema(description = "片区id")
    @TableField(value = "district_id")
    @Column(columnDefinition = "varchar(50) comment '片区id'")
    private String districtId;


    /**
     * 片区facilityId
     */
    @Schema(description = "片区facilityId")
    @TableField(value = "district_facility_id")
    @Column(columnDefinition = "varchar(50) comment '片区facilityId'")
    private String districtFacilityId;


    /**
     * 用水户名称
     */
    @Schema(description = "用水户名称")
    @TableField(exist = false)
    @Transient
    private String name;

    /**
     * 用水户编码
     */
    @Schema(description = "用水户编码")
    @TableField(exist = false)
    @Transient
    private String code;

    /**
     * 片区名称
     */
    @Schema(description = "片区名称")
    @TableField(exist = false)
    @Transient
    private String districtName;
}
