package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.LaboratoryDailyReport;
import com.valdanix.zhsw.chengfa.dto.query.LaboratoryDailyReportQueryDTO;

import java.time.LocalDate;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 化验员日常检测数据表
 *
 */
@Mapper
public interface LaboratoryDailyReportMapper extends BaseMapper<LaboratoryDailyReport> {
    /**
     * 分页
     * @param page
     * @param query
     * @return
     */
    IPage<LaboratoryDailyReport> page(@Param("page") Page<LaboratoryDailyReport> page, @Param("query") LaboratoryDailyReportQueryDTO query);

    /**
     * 化验数据查重
     * @param waterPlantId
     * @param monitorDate
     * @param tenantId
     * @param id
     * @return
     */
    int getSameCount(@Param("waterPlantId") String waterPlantId,@Param("monitorDate")  LocalDate monitorDate,@Param("tenantId") String tenantId,@Param("id") String id);
}
