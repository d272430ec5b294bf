/*
 * Persistent link assigning a staff member to a district, mapped to one table for both JPA and
 * MyBatis-Plus. Each row pairs one staff id with one district id.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

@Data
@Entity(name = "zhsw_district_staff_relation")
@TableName("zhsw_district_staff_relation")
@EqualsAndHashCode(callSuper = true)
public class DistrictStaffRelation extends AbstractBaseDeleteModel {

    /**
     * A fixed value keeps serialized instances readable after edits that would otherwise change
     * the computed default id.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "zhsw_district_staff_relation";

    @Column(columnDefinition = "varchar(50) comment '人员 staffid'")
    @TableField("staff_id")
    private String staffId;

    @Column(columnDefinition = "varchar(50) comment '片区id'")
    @TableField("district_id")
    private String districtId;

}
