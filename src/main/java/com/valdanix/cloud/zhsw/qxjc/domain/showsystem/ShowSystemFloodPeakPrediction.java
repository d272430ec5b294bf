/*
 * Maps flood-peak prediction entries to zhsw_show_system_flood_peak_prediction and stores only a
 * code. The geometry info field is excluded from both MyBatis-Plus and JPA, so it is never read
 * from or written to this table.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * 洪峰预测
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemFloodPeakPrediction.TABLE_NAME)
@Entity(name = ShowSystemFloodPeakPrediction.TABLE_NAME)
public class ShowSystemFloodPeakPrediction extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_flood_peak_prediction";

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 空间信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;
}
