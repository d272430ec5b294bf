/*
 * Describes one inspection well in a CCTV report, tied to its report through the infoId string.
 * Six fields carry @ExcelColumn with orders 0 to 5, so a spreadsheet read or written through
 * myexcel uses that column order. infoId has no such annotation, so it stays out of the sheet.
 * With no @TableField, MyBatis-Plus derives column names from field names under its configured
 * naming. Setters return this, which allows chained calls such as new
 * CctvMonitorWell().setWellCode(code).setInfoId(id).
 */
package com.valdanix.cloud.zhsw.putian.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableName;
import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * cctv 检查井信息
 */
@Getter
@Setter
@TableName(value = CctvMonitorWell.TABLE_NAME)
@Entity(name = CctvMonitorWell.TABLE_NAME)
@ApiModel(value = "HzpsCctvMonitorWell对象", description = "数据表5")
@Accessors(chain = true)
public class CctvMonitorWell extends AbstractBaseDeleteModel {

    /**
     * Pinned so that Java serialization does not compute a new version whenever fields change.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "zhsw_cctv_monitor_well";

    /**
     * 报告信息id
     */
    @ApiModelProperty(value = "报告id")
    @Column(columnDefinition = "varchar(50) comment '报告id'")
    private String infoId;

    /**
     * 检查井编号
     */
    @ExcelColumn(title = "检查井编号", order = 0)
    @Column(columnDefinition = "varchar(50) comment '检查井编号'")
    private String wellCode;


    /**
     * 检查井类型
     */
    @ExcelColumn(title = "检查井类型", order = 1)
    @Column(columnDefinition = "varchar(20) comment '检查井类型'")
    private String wellType;

    /**
     * 井体材质
     */
    @ExcelColumn(title = "井体材质", order = 2)
    @Column(columnDefinition = "varchar(20) comment '井体材质'")
    private String wellBodyTexture;

    /**
     * 井盖材质
     */
    @ExcelColumn(title = "井盖材质", order = 3)
    @Column(columnDefinition = "varchar(20) comment '井盖材质'")
    private String wellCoverTexture;

    /**
     * 外部检查情况
     */
    @ExcelColumn(title = "外部检查情况", order = 4)
    @Column(columnDefinition = "varchar(100) comment '外部检查情况'")
    private String outInspect;

    /**
     * 内部检查情况
     */
    @ExcelColumn(title = "内部检查情况", order = 5)
    @Column(columnDefinition = "varchar(100) comment '内部检查情况'")
    private String inInspect;


}
