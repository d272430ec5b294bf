package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.Report;
import com.valdanix.zhsw.chengfa.dto.query.ReportQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.basic.ReportDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 报表维护
 *
 */
@Mapper
public interface ReportMapper extends BaseMapper<Report> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    ReportDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<ReportDTO> page(@Param("page") Page<ReportDTO> page, @Param("query") ReportQueryDTO query

    );
}
