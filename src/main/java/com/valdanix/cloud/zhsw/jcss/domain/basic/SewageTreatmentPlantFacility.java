/*
 * Links a sewage plant id to a bound infrastructure facility id and that facility's type code.
 * MyBatis-Plus and JPA both map it to one table.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.persistence.Column;

@EqualsAndHashCode(callSuper = false)
@TableName(value = "zhsw_sewage_treatment_plant_facility")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@javax.persistence.Entity(name = SewageTreatmentPlantFacility.TABLE_NAME)
public class SewageTreatmentPlantFacility extends AbstractBaseDeleteModel {

    public final static String TABLE_NAME = "zhsw_sewage_treatment_plant_facility";

    @TableField(value = "sewage_plant_id")
    @Column(columnDefinition = "varchar(50) comment '污水厂id'")
    private String sewagePlantId;

    /**
     * These columns keep the default update strategy, so how nulls are handled on update follows
     * the global MyBatis-Plus setting.
     */
    @TableField(value = "belong_facility_id")
    @Column(columnDefinition = "varchar(50) comment '绑定基础设施id'")
    private String belongFacilityId;

    @TableField(value = "facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型编码'")
    private String facilityTypeCode;

}
