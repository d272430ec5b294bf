/*
 * Laboratory daily report rows get BaseMapper CRUD, a paged listing, and a count keyed on water
 * plant, monitoring date, tenant and an id. Each is resolved to a MyBatis statement by method
 * name.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.LaboratoryDailyReport;
import com.valdanix.zhsw.device.life.circle.dto.query.LaboratoryDailyReportQueryDTO;

import java.time.LocalDate;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 化验室日报 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface LaboratoryDailyReportMapper extends BaseMapper<LaboratoryDailyReport> {

    /**
     * Filters with LaboratoryDailyReportQueryDTO, which the SQL reads as query.
     */
    IPage<LaboratoryDailyReport> page(@Param("page") Page<LaboratoryDailyReport> page, @Param("query") LaboratoryDailyReportQueryDTO query);

    /**
     * monitorDate is a java.time.LocalDate, so it binds as a date with no time part; the other
     * three arguments are Strings bound by name.
     */
    int getSameCount(@Param("waterPlantId") String waterPlantId,
                     @Param("monitorDate") LocalDate monitorDate,
                     @Param("tenantId") String tenantId,
                     @Param("id") String id);
}
