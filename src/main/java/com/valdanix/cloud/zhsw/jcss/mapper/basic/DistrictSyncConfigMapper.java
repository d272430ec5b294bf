/*
 * Mapper for district sync configuration. It adds a lookup by String id and a paged query driven
 * by a query DTO to the methods inherited from BaseMapper.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictSyncConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictSyncConfigQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 同步配置 Mapper 接口
 * </p>
 *
 *
 */
@Mapper
public interface DistrictSyncConfigMapper extends BaseMapper<DistrictSyncConfig> {

    

    /**
     * A custom lookup beside the inherited selectById. It returns null when no row matches.
     */
    DistrictSyncConfig getById(@Param("id") String id);

    /**
     * MyBatis-Plus fills the page argument with the matching configs and returns that same object.
     * Filters come from the query DTO's properties.
     */
    IPage<DistrictSyncConfig> page(@Param("page") Page<DistrictSyncConfig> page, @Param("query") DistrictSyncConfigQueryDTO query);
}
