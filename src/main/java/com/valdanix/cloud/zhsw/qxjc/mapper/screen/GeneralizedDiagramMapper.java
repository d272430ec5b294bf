/*
 * Lists generalized diagrams as response DTOs and inherits generic CRUD on the diagram entity from
 * MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.GeneralizedDiagram;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.GeneralizedDiagramQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.GeneralizedDiagramDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 广义模型管理Mapper
 */
@Mapper
public interface  GeneralizedDiagramMapper extends BaseMapper<GeneralizedDiagram> {

    /**
     * Despite the name, no Page argument is passed, so the result is a plain list; any paging has
     * to come from fields in the query object, bound as "query".
     */
    List<GeneralizedDiagramDTO> pageList(@Param("query") GeneralizedDiagramQueryDTO queryDTO);
}
