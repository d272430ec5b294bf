/*
 * Carries the criteria for querying a pump station's history records: tenant, user, code, station,
 * operation type, an update-time window, record ids and facility ids. Jackson reads and writes the
 * times as yyyy-MM-dd HH:mm:ss in GMT+8. The generated equals and hashCode cover only this class's
 * fields, not BaseQuery's.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 泵站历史版本明细查询条件
 * </p>
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(description = "泵站历史版本明细查询条件")
public class PumpStationOperationLogQueryDTO extends BaseQuery {


    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "人员id")
    private String userId;

    @Schema(description = "管道编号")
    private String code;

    /**
     * 泵站id
     */
    @Schema(description = "泵站id")
    private String pumpStationId;

    /**
     * 操作类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增
     */
    @Schema(description = "操作类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private Integer updateType;

    /**
     * 更新时间
     */
    @Schema(description = "更新时间(开始)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeStart;

    /**
     * Pairs with updateTimeStart to bound the update-time range, and both use the same pattern and
     * zone.
     */
    @Schema(description = "更新时间(结束)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeEnd;

    @Schema(description = "主键集合")
    private List<String> idList;

    @Schema(description = "泵站id")
    private String facilityId;

    /**
     * The set form of facilityId, for querying several stations at once.
     */
    @Schema(description = "泵站id集合")
    private Set<String> facilityIds;

}
