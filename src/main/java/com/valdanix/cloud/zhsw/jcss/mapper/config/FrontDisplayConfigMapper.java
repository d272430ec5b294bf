/*
 * Data-access interface for FrontDisplayConfig records, adding a paged query and a count to the
 * BaseMapper CRUD, with arguments bound by their @Param names.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.config.FrontDisplayConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.FrontDisplayConfigQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 前台数据显示设置
 */
@Mapper
public interface FrontDisplayConfigMapper extends BaseMapper<FrontDisplayConfig> {

    IPage<FrontDisplayConfig> page(@Param("page") Page<FrontDisplayConfig> page, @Param("query") FrontDisplayConfigQueryDTO query);

    /**
     * Returns a boxed Integer, so a caller that unboxes it must allow for a null result; the count
     * is taken over tenantId, code and id together.
     */
    Integer getCount(@Param("tenantId") String tenantId, @Param("code") String code, @Param("id") String id);
}
