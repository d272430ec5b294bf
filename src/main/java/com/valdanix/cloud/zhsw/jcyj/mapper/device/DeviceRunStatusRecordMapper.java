/*
 * Maps device run-status records with MyBatis-Plus, so callers get single-table CRUD from
 * BaseMapper and use the two declared methods for aggregated views. Each argument is bound by its
 * @Param name, which is the name the mapped statement must use.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.device;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.device.DeviceRunStatusRecord;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.DeviceRunStatusRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.device.DeviceRunStatusStatisticsReportDTO;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * Adds two run-status statistics queries to the inherited BaseMapper CRUD.
 */
public interface DeviceRunStatusRecordMapper extends BaseMapper<DeviceRunStatusRecord> {

    /**
     * The whole query object is bound as queryDTO, so the statement reads its fields as
     * queryDTO.field; results come back as DictDataDTO rows.
     */
    List<DictDataDTO> runStatusStatistics(@Param("queryDTO") DeviceRunStatusRecordQueryDTO queryDTO);

    /**
     * The Page argument is left unannotated so the MyBatis-Plus pagination support can recognise
     * it and apply paging to the statement. The statement receives totalDays and totalMinutes as
     * values the caller has already computed.
     */
    Page<DeviceRunStatusStatisticsReportDTO> statisticsReportPage(Page<DeviceRunStatusStatisticsReportDTO> page,
                                                                  @Param("tenantId") String tenantId,
                                                                  @Param("startTime") Date startTime,
                                                                  @Param("endTime") Date endTime,
                                                                  @Param("runStatusKey") String runStatusKey,
                                                                  @Param("deviceIds") Set<String> deviceIds,
                                                                  @Param("totalDays") Long totalDays,
                                                                  @Param("totalMinutes") Long totalMinutes);
}
