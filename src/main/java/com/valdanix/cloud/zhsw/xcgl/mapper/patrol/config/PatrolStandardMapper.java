/*
 * Adds a DTO-returning search over standard details, either paged or in full, to BaseMapper CRUD.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolStandard;
import com.valdanix.zhsw.xcgl.dto.request.patrol.config.PatrolStandardSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.config.PatrolStandardDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 运营考核标准明细表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolStandardMapper extends BaseMapper<PatrolStandard> {

    /**
     * Both pageSelective overloads share one statement id: this one is paged through its Page
     * argument, and the one below returns every match.
     */
    Page<PatrolStandardDTO> pageSelective(Page page, @Param("searchDTO") PatrolStandardSearchDTO searchDTO);

    List<PatrolStandardDTO> pageSelective( @Param("searchDTO") PatrolStandardSearchDTO searchDTO);
}
