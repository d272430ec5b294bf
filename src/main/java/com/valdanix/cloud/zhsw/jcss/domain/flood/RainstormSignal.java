/*
 * Maps a rainstorm signal record that holds only an integer level from 1 to 4 in a tinyint column.
 * Nothing in the class rejects values outside that range.
 */
package com.valdanix.cloud.zhsw.jcss.domain.flood;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 暴雨信号
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(RainstormSignal.TABLE_NAME)
@Entity(name = RainstormSignal.TABLE_NAME)
public class RainstormSignal extends AbstractBaseDeleteModel {

    /**
     * One constant gives the table for MyBatis-Plus and, through the entity name, for JPA.
     */
    public static final String TABLE_NAME = "zhsw_rainstorm_signal";

    /**
     * 暴雨信号 1.蓝色 2.黄色 3.橙色 4.红色
     */
    @TableField("sign")
    @Column(columnDefinition = "tinyint comment '暴雨信号 1.蓝色 2.黄色 3.橙色 4.红色'")
    private Integer sign;
}
