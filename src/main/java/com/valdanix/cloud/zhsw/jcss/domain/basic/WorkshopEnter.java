/*
 * Records an enterprise's occupancy of a workshop as a row holding the enterprise id, the workshop
 * id, and the move-in and termination dates. Both dates are LocalDate values stored in DATE
 * columns. In JSON they appear as yyyy-MM-dd text with a GMT+8 zone setting. Instances come from
 * the Lombok builder or constructors, and the other columns are inherited from
 * AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description 厂房入驻管理
 */
@TableName(WorkshopEnter.TABLE_NAME)
@Entity(name = WorkshopEnter.TABLE_NAME)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WorkshopEnter extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_workshop_enter";

    /**
     * 入驻企业id(排水户id)
     */
    @TableField("enterprise_id")
    @Column(columnDefinition="varchar(50) comment '入驻企业id(排水户id)'")
    private String enterpriseId;

    /**
     * 厂房id
     */
    @TableField("workshop_id")
    @Column(columnDefinition="varchar(50) comment '厂房id'")
    private String workshopId;

    /**
     * 入驻日期
     */
    @TableField("enter_date")
    @Column(columnDefinition="date comment '入驻日期'")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate enterDate;

    /**
     * 退租日期
     */
    @TableField("termination_date")
    @Column(columnDefinition="date comment '退租日期'")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate terminationDate;
}
