/*
 * Maps a generalized-diagram record to zhsw_generalized_diagram for MyBatis-Plus and JPA, storing
 * a link code and an end-point code.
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
 * 概化图
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(GeneralizedDiagram.TABLE_NAME)
@Entity(name = GeneralizedDiagram.TABLE_NAME)
public class GeneralizedDiagram extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_generalized_diagram";

    /**
     * 编码(链路以-分隔)
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(255) comment '编码(链路以-分隔)'")
    private String code;

    /**
     * 终点编码
     */
    @TableField("end_point")
    @Column(columnDefinition = "varchar(50) comment '终点编码'")
    private String endPoint;
}
