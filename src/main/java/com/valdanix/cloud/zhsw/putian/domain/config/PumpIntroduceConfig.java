/*
 * Maps the pump station introduction table for both MyBatis-Plus and JPA through the one
 * table-name constant. Each row pairs a facility id with a JSON introduction, and Lombok-generated
 * equality also compares the superclass fields.
 */
package com.valdanix.cloud.zhsw.putian.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 泵站简介配置表
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName(PumpIntroduceConfig.TABLE_NAME)
@Entity(name = PumpIntroduceConfig.TABLE_NAME)
public class PumpIntroduceConfig extends AbstractBaseDeleteModel {

    /**
     * Both the MyBatis-Plus and the JPA mappings read this constant, so a rename changes the table
     * for both at once.
     */
    public static final String TABLE_NAME = "zhsw_pump_introduce_config";


    /**
     * The column definition sets no unique key, so the schema allows several rows for one
     * facility.
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * The column is MySQL json, so the string must be valid JSON or the database rejects the
     * write.
     */
    @TableField("introduction")
    @Column(columnDefinition = "json comment '简介'")
    private String introduction;
}
