/*
 * Maps one row of the zhsw_virus_deal table: counts of virus outcomes by how each was handled,
 * plus the time they were reported. It uses the same mapping pattern as the trigger-mode entity.
 * TABLE_NAME is shared by the Hibernate and MyBatis-Plus annotations, and Lombok supplies
 * accessors, a builder and constructors.
 */
package com.valdanix.cloud.zhsw.putian.domain.safety;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Table;

/**
 * @describe 病毒处理
 */
@Table(appliesTo = VirusDeal.TABLE_NAME, comment = "病毒处理")
@TableName(VirusDeal.TABLE_NAME)
@Entity(name = VirusDeal.TABLE_NAME)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VirusDeal extends AbstractBaseDeleteModel {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_virus_deal";

    /**
     * In MySQL the 8 in int(8) is only a display width, not a limit, so each count still spans the
     * full Java Integer range.
     */
    @Column(columnDefinition = "int(8) comment '未处理'")
    private Integer unDealCount;

    @Column(columnDefinition = "int(8) comment '删除成功'")
    private Integer deleteSuccessCount;

    @Column(columnDefinition = "int(8) comment '删除失败'")
    private Integer deleteFailCount;

    @Column(columnDefinition = "int(8) comment '修复成功'")
    private Integer repairSuccessCount;

    @Column(columnDefinition = "int(8) comment '仅上报不处理'")
    private Integer reportNoDealCount;

    @Column(columnDefinition = "int(8) comment '重启删除'")
    private Integer rebootDeleteCount;

    @Column(columnDefinition = "int(8) comment '添加信任'")
    private Integer addTrustCount;

    /**
     * No unique constraint is declared, so several rows may carry the same report time.
     */
    @Column(columnDefinition = "datetime comment '上报时间'")
    private LocalDateTime reportTime;
}
