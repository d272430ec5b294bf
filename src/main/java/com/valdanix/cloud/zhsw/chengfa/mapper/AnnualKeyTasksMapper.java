package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.AnnualKeyTasks;
import com.valdanix.zhsw.chengfa.dto.query.AnnualKeyTasksQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.basic.AnnualKeyTasksDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 年度重点任务
 *
 */
@Mapper
public interface AnnualKeyTasksMapper extends BaseMapper<AnnualKeyTasks> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    AnnualKeyTasksDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<AnnualKeyTasksDTO> page(@Param("page") Page<AnnualKeyTasksDTO> page, @Param("query") AnnualKeyTasksQueryDTO query);
}
