/*
 * Pages inspection standard groups: BaseMapper gives CRUD on InspectStandardGroup, and
 * pageSelective fills a MyBatis-Plus Page with InspectStandardGroupVO rows that match a search
 * DTO.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectStandardGroup;
import com.valdanix.zhsw.xcgl.dto.inspect.InspectStandardGroupSearchDTO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectStandardGroupVO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface InspectStandardGroupMapper extends BaseMapper<InspectStandardGroup> {

    /**
     * The search fields are reached in the statement as searchDTO.field.
     */
    Page<InspectStandardGroupVO> pageSelective(Page page,
                                               @Param("searchDTO") InspectStandardGroupSearchDTO searchDTO);
}
