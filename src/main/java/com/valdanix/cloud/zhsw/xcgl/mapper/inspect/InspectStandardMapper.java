/*
 * Pages inspection standards: BaseMapper gives CRUD on InspectStandard, and pageSelective returns
 * the given MyBatis-Plus Page filled with InspectStandardVO rows matching the search.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectStandard;
import com.valdanix.zhsw.xcgl.dto.inspect.InspectStandardSearchDTO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectStandardVO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡检项目表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectStandardMapper extends BaseMapper<InspectStandard> {

    /**
     * The Page carries current page and size in and total and records out.
     */
    Page<InspectStandardVO> pageSelective(Page page,
                                          @Param("searchDTO") InspectStandardSearchDTO searchDTO);
}
