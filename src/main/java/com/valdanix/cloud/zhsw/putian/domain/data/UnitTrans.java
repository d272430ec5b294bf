/*
 * Holds one row that pairs a monitor item code with a unit and a rate, mapped to the same table by
 * both JPA and MyBatis-Plus.
 */
package com.valdanix.cloud.zhsw.putian.domain.data;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity(name = UnitTrans.TABLE_NAME)
@TableName(value = UnitTrans.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class UnitTrans extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_unit_trans";

    /**
     * varchar(50) caps the code at 50 characters.
     */
    @Column(columnDefinition = "varchar(50) comment '监测项目编码'")
    private String monitorItemCode;
    @Column(columnDefinition = "varchar(50) comment '单位'")
    private String unit;
    /**
     * double(8,2) keeps two decimals and at most 999999.99, so a rate of 1.234 is stored as 1.23.
     */
    @Column(columnDefinition = "double(8,2) comment '倍率'")
    private Double rate;
}
