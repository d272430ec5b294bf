/*
 * Pages inspection themes: BaseMapper gives CRUD on InspectTheme, and pageSelective returns the
 * given MyBatis-Plus Page filled with InspectThemeVO rows matching the search.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectTheme;
import com.valdanix.zhsw.xcgl.dto.inspect.InspectThemeSearchDTO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectThemeVO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡检主题表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectThemeMapper extends BaseMapper<InspectTheme> {

    /**
     * The Page is unbound by name; only searchDTO is referenced in the statement.
     */
    Page<InspectThemeVO> pageSelective(Page page,
                                       @Param("searchDTO") InspectThemeSearchDTO searchDTO);
}
