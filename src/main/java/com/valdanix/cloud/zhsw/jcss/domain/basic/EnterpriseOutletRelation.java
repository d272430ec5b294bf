/*
 * Maps one row linking an enterprise outlet id to a workshop id, both stored as varchar(50)
 * strings, with the base and soft-delete columns inherited from the parent model. Lombok generates
 * accessors, a builder and constructors that cover only these two fields.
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
 * <p>
 * 描述：实体类
 * </p>
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(EnterpriseOutletRelation.TABLE_NAME)
@Entity(name = EnterpriseOutletRelation.TABLE_NAME)
public class EnterpriseOutletRelation extends AbstractBaseDeleteModel {

    /**
     * Both the MyBatis-Plus and the JPA annotation use this constant, so they map the class to the
     * same table, and changing it renames the table for both.
     */
    public static final String TABLE_NAME = "zhsw_enterprise_outlet_relation";

    /**
     * 企业排口id
     */
    @TableField("enterprise_outlet_id")
    @Column(columnDefinition = "varchar(50) comment '企业排口id'")
    private String enterpriseOutletId;

    /**
     * 厂房id
     */
    @TableField("workshop_id")
    @Column(columnDefinition = "varchar(50) comment '厂房id'")
    private String workshopId;


}
