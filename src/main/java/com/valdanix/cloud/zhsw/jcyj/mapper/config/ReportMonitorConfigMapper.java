/*
 * Reads ReportMonitorConfig rows scoped by tenant and user: a paged list and a name-value list of
 * report types, both filtered by the same query object, on top of base CRUD.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.config.ReportMonitorConfig;
import com.valdanix.cloud.zhsw.jcyj.dto.query.config.ReportMonitorConfigQuery;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ReportMonitorConfigMapper extends BaseMapper<ReportMonitorConfig> {
    /**
     * The tenantId, userId, page and query names set here must match the placeholders used in the
     * mapped SQL statement.
     */
    IPage<ReportMonitorConfig> page(@Param("tenantId") String tenantId, @Param("userId") String userId, @Param("page") Page<Object> page, @Param("query") ReportMonitorConfigQuery query);

    /**
     * Unpaged, so it returns one NameValueDTO for every row the statement yields.
     */
    List<NameValueDTO> listReportType(@Param("tenantId") String tenantId, @Param("userId") String userId, @Param("query") ReportMonitorConfigQuery query);
}
