/*
 * Stores one stock change made to a material stock line, found by the 32-character
 * materialDetailId. Each record holds the stock count before and after the change, a change type
 * of up to 20 characters, a remark, and the operator id and operation time. updateDate is a
 * date-only column, unlike the datetime update column of MaterialDetail. The record is mapped for
 * JPA/Hibernate and MyBatis-Plus, and Lombok generates equality that includes the inherited
 * fields.
 */
package com.valdanix.cloud.warehouse.domain.warehouse;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.hibernate.annotations.Table;

/**
 * @Description 物资转运记录
 **/
@Entity(name = MaterialOperateRecord.TABLE_NAME)
@Table(appliesTo = MaterialOperateRecord.TABLE_NAME, comment = "物资转运记录")
@TableName(MaterialOperateRecord.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class MaterialOperateRecord extends AbstractBaseDeleteModel {

    /**
     * The shared table name keeps the JPA entity name, the Hibernate comment target and the
     * MyBatis-Plus table identical.
     */
    public static final String TABLE_NAME = "zhsw_material_operate_record";

    /**
     * 变动类型
     */
    @Column(columnDefinition = "varchar(20) null comment '变动类型'")
    private String operateStatus;

    /**
     * 变动前库存
     */
    @Column(columnDefinition = "int null comment '变动前库存'")
    private Integer beforeStockNum;

    /**
     * 变动后库存
     */
    @Column(columnDefinition = "int null comment '变动后库存'")
    private Integer afterStockNum;

    /**
     * 物资清单Id
     */
    @Column(columnDefinition = "varchar(32) null comment '物资清单Id'")
    private String materialDetailId;

    /**
     * 出入库备注
     */
    @Column(columnDefinition = "varchar(100) null comment '出入库备注'")
    private String operateRemark;

    /**
     * 更新时间
     */
    @Column(columnDefinition = "date null comment '更新时间'")
    private LocalDate updateDate;

    /**
     * 操作人Id
     */
    @Column(columnDefinition = "varchar(32) null comment '操作人Id'")
    private String operateUserId;

    /**
     * 操作时间
     */
    @Column(columnDefinition = "datetime null comment '操作时间'")
    private LocalDateTime operateTime;

}
