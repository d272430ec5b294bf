/*
 * Adds a paged search over standard configs, returning DTOs, to BaseMapper CRUD.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolStandardConfig;
import com.valdanix.zhsw.xcgl.dto.request.patrol.config.PatrolStandardConfigSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.config.PatrolStandardConfigDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 标准配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolStandardConfigMapper extends BaseMapper<PatrolStandardConfig> {

    Page<PatrolStandardConfigDTO> pageSelective(Page page, @Param("searchDTO") PatrolStandardConfigSearchDTO searchDTO);
}
