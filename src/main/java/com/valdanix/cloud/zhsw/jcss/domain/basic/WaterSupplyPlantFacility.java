/*
 * Maps one binding between a water supply plant and an attached facility: a row holding the plant
 * id, the bound facility id and that facility's type code, each stored as a varchar(50) string.
 * MyBatis-Plus and JPA share one table through TABLE_NAME, and the remaining columns are inherited
 * from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description 供水厂和附属设施绑定PO
 */
@TableName(WaterSupplyPlantFacility.TABLE_NAME)
@Entity(name = WaterSupplyPlantFacility.TABLE_NAME)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WaterSupplyPlantFacility extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_water_supply_plant_facility";

    /**
     * 供水厂id
     */
    @TableField("supply_plant_id")
    @Column(columnDefinition="varchar(50) comment '供水厂id'")
    private String supplyPlantId;

    /**
     * 绑定基础设施id
     */
    @TableField("belong_facility_id")
    @Column(columnDefinition="varchar(50) comment '绑定基础设施id'")
    private String belongFacilityId;

    /**
     * 基础设施类型编码
     */
    @TableField("facility_type_code")
    @Column(columnDefinition="varchar(50) comment '基础设施类型编码'")
    private String facilityTypeCode;

}
