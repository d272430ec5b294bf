/*
 * Data access for pipe maintenance records on top of BaseMapper. Its three extra methods take the
 * same query DTO, bound as query: one pages records, one lists them unpaged, and one pages point
 * codes.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PipeMaintenanceRecord;
import com.valdanix.cloud.zhsw.putian.dto.query.basic.PipeMaintenanceRecordQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 管网养护记录
 */
@Mapper
public interface PipeMaintenanceRecordMapper extends BaseMapper<PipeMaintenanceRecord> {

    IPage<PipeMaintenanceRecord> page(@Param("page") Page<PipeMaintenanceRecord> page, @Param("query") PipeMaintenanceRecordQueryDTO query);

    /**
     * Same filter DTO as page, but every matching record is returned as a list with no paging.
     */
    List<PipeMaintenanceRecord> filterList(@Param("query") PipeMaintenanceRecordQueryDTO query);

    /**
     * 有养护记录的管点编码分页
     */
    IPage<String> pointPage(@Param("page") Page<String> page, @Param("query") PipeMaintenanceRecordQueryDTO query);
}
