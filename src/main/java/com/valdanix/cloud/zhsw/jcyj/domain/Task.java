package com.valdanix.cloud.zhsw.jcyj.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.annotation.Version;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Table;
import org.locationtech.jts.geom.Geometry;

/**
 * @description: 任务
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = Task.TABLE_NAME)
@Table(appliesTo = Task.TABLE_NAME, comment = "主表")
@TableName(Task.TABLE_NAME)
public class Task extends AbstractBaseDeleteModel {

    /**
     * 任务
     */
    public static final String TABLE_NAME = "sample_task";

    /**
     * 名称
     */
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 日期
     */
    @Column(columnDefinition = "date comment '日期'")
    private LocalDate taskDate;

    /**
     * 时间
     */
    @Column(columnDefinition = "time comment '时间'")
    private LocalTime taskTime;

    /**
     * 年月日时分秒
     */
    @Column(columnDefinition = "datetime comment '年月日时分秒'")
    private LocalDateTime taskDateTime;

    /**
     * 类型（后台参数）
     */
    @Column(columnDefinition = "varchar(50) comment '类型（后台参数）'")
    private String typeCode;

    /**
     * 组织机构
     */
    @Column(columnDefinition = "varchar(50) comment '组织机构'")
    private String deptOrgId;

    /**
     * 行政区划
     */
    @Column(columnDefinition = "varchar(50) comment '行政区划'")
    private String divisionId;

    /**
     * 用户
     */
    @Column(columnDefinition = "varchar(50) comment '用户'")
    private String userId;

    /**
     * 人员
     */
    @Column(columnDefinition = "varchar(50) comment '人员'")
    private String staffId;

    /**
     * 附件
     */
    @Column(columnDefinition = "varchar(500) comment '附件'")
    private String attachs;

    /**
     * 位置
     */
    @Column(columnDefinition = "geometry comment '位置'")
    @TableField(typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    /**
     * 数据版本
     */
    @Column(columnDefinition = "int(11) comment '数据版本'")
    @Version
    private Integer dataVersion;
}
