package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.Configuration;
import com.valdanix.zhsw.chengfa.dto.query.ConfigurationQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 算值配置
 *
 */
@Mapper
public interface ConfigurationMapper extends BaseMapper<Configuration> {
    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<Configuration> page(@Param("page") Page<Configuration> page, @Param("query") ConfigurationQueryDTO query);
}
