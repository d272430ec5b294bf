package com.valdanix.cloud.zhsw.putian.vo.sdk;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.data.DataOverviewVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>Description: 数据模型表 VO</p>
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class DataModelVO extends AbstractBaseTenantDTO<DataModelVO> {

    /**
     * 分组ID
     */
    @Schema(description = "分组ID")
    private String groupId;
    /**
     * 分组名称
     */
    @Schema(description = "分组名称")
    private String groupName;
    /**
     * 模型编码
     */
    @Schema(description = "模型编码")
    private String modelKey;
    /**
     * 模型编码
     */
    @Schema(description = "模型编码")
    private String modelName;
    /**
     * 是否可以编辑
     */
    @Schema(description = "是否可以编辑")
    private Boolean editable;
    /**
     * 传输方式(推送,拉取)
     */
    @Schema(description = "传输方式(推送,拉取)")
    private String transferMode;
    /**
     * 传输方式名称
     */
    @Schema(description = "传输方式名称")
    private String transferModeName;
    /**
     * 数据源类型
     */
    @Schema(description = "数据源类型")
    private String sourceType;
    /**
     * 数据源类型
     */
    @Schema(description = "数据源类型")
    private String sourceTypeName;
    /**
     * 数据源ID
     */
    @Schema(description = "数据源ID")
    private String sourceId;
    /**
     * 数据源名称
     */
    @Schema(description = "数据源名称")
    private String sourceName;
    /**
     * 数据表Key(JDBC数据库的表名,API数据表的ID,文件数据表的ID)
     */
    @Schema(description = "数据表Key(JDBC数据库的表名,API数据表的ID,文件数据表的ID)")
    private String tableKey;
    /**
     * 数据表名称
     */
    @Schema(description = "数据表名称")
    private String tableName;
    /**
     * 分表策略
     */
    @Schema(description = "分表策略")
    private String subTableStrategy;
    /**
     * 分表策略名称
     */
    @Schema(description = "分表策略名称")
    private String subTableStrategyName;
    /**
     * 分表开始日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "分表开始日期")
    private Date subTableStartDate;
    /**
     * 数据同步SQL
     */
    @Schema(description = "数据同步SQL")
    private String syncSql;
    /**
     * 更新策略
     */
    @Schema(description = "更新策略")
    private String updateStrategy;
    /**
     * 更新策略名称
     */
    @Schema(description = "更新策略名称")
    private String updateStrategyName;

    /**
     * 下次记录开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "下次记录开始时间")
    private LocalDateTime nextSyncStartTime;

    /**
     * 日期字段
     */
    @Schema(description = "日期字段")
    private String dateField;
    /**
     * 唯一约束
     */
    @Schema(description = "唯一约束")
    private List<String> uniqueFieldKeys;
    /**
     * 字段列表
     */
    @Schema(description = "字段列表")
    private List<DataFieldVO> fields;
    /**
     * 是否已绑定
     */
    @Schema(description = "是否已绑定")
    private Boolean hasBind;
    /**
     * 上次执行时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "上次执行时间")
    private Date lastTime;
    /**
     * 上次执行结果
     */
    @Schema(description = "上次执行结果")
    private Boolean lastResult;
    /**
     * 上次失败原因
     */
    @Schema(description = "上次失败原因")
    private String lastReason;
    /**
     * 是否统计数量
     */
    @Schema(description = "是否统计数量")
    private Boolean countable;
    /**
     * 本地数据-统计数量SQL
     */
    @Schema(description = "本地数据-统计数量SQL")
    private String countSql;
    /**
     * 原始数据-统计数量SQL
     */
    @Schema(description = "原始数据-统计数量SQL")
    private String originCountSql;
    /**
     * 关联数据主题
     */
    @Schema(description = "关联数据主题")
    private List<String> themeNames;
    /**
     * 关联数据系统
     */
    @Schema(description = "关联数据系统")
    private List<String> systemNames;
    /**
     * 关联数据单位
     */
    @Schema(description = "关联数据单位")
    private List<String> unitNames;

    /**
     * 数据概览
     */
    @Schema(description = "数据概览")
    private DataOverviewVO overview;

    /**
     * 监测策略
     */
    @Schema(description = "监测策略")
    private String strategy;
    /**
     * 监管场景
     */
    @Schema(description = "监管场景")
    private String scene;
    /**
     * 监管环节
     */
    @Schema(description = "监管环节")
    private String link;
    /**
     * 所属区域
     */
    @Schema(description = "所属区域")
    private String region;
    /**
     * 更新频次
     */
    @Schema(description = "更新频次")
    private String frequency;

}
