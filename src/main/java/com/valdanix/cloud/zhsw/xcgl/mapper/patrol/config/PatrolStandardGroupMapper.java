/*
 * Adds a paged search over standard groups, returning DTOs, to BaseMapper CRUD.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolStandardGroup;
import com.valdanix.zhsw.xcgl.dto.request.patrol.config.PatrolStandardGroupSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.config.PatrolStandardGroupDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 运营考核分组表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolStandardGroupMapper extends BaseMapper<PatrolStandardGroup> {

    Page<PatrolStandardGroupDTO> pageSelective(Page page, @Param("searchDTO") PatrolStandardGroupSearchDTO searchDTO);
}
