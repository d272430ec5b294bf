/*
 * Reads manual data-entry report records (ManualDataEntryReport): BaseMapper supplies generic
 * CRUD, and three declared queries return one record by id, a filtered page, or an unpaged list.
 * The page and list queries share ManualDataEntryQueryDTO under the name query.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.manual;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.manual.ManualDataEntryReport;
import com.valdanix.cloud.zhsw.jcyj.dto.query.manual.ManualDataEntryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * page fills and returns the MyBatis-Plus page built from the caller's page number and size, while
 * monitorList returns every matching row.
 */
@Mapper
public interface ManualDataEntryReportMapper extends BaseMapper<ManualDataEntryReport> {
    /**
     * 获取手工录入报表详情
     */
    ManualDataEntryReport getById(@Param("id") String manualDataEntryReportId);

    /**
     * 分页查询手工录入
     */
    IPage<ManualDataEntryReport> page(@Param("page") Page<ManualDataEntryReport> page,
                                       @Param("query") ManualDataEntryQueryDTO query);

    /**
     * 查询手工录入列表
     */
    List<ManualDataEntryReport> monitorList(@Param("query") ManualDataEntryQueryDTO queryDTO);


}
