/*
 * Mapper for drainage pipes that adds two DTO queries sharing one filter object to BaseMapper
 * CRUD, one returning a Page and one a plain List.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.facility;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.facility.DrainagePipe;
import com.valdanix.zhsw.xcgl.dto.request.patrol.facility.DrainagePipeQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.facility.DrainagePipeDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 排水 - 排水管网
 */
@Mapper
public interface DrainagePipeMapper extends BaseMapper<DrainagePipe> {

    /**
     * MyBatis-Plus reads the first Page argument for paging and fills its records and total, so
     * the Page returned is the one passed in.
     */
    Page<DrainagePipeDTO> page(Page<DrainagePipeDTO> page, @Param("query") DrainagePipeQueryDTO queryDTO);

    /**
     * This also takes a Page, so the paging interceptor can cap the rows; the rows come back as a
     * List with no Page wrapper.
     */
    List<DrainagePipeDTO> list(Page<DrainagePipeDTO> page, @Param("query") DrainagePipeQueryDTO queryDTO);
}
