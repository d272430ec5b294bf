/*
 * Links job object types to forms: it lists links by a query DTO, counts links matching an info
 * DTO, and deletes links described by a parameter DTO.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectTypeFormQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolJobObjectTypeFormDelParamDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * BaseMapper adds generic CRUD on PatrolJobObjectTypeForm.
 */
@Mapper
public interface PatrolJobObjectTypeFormMapper extends BaseMapper<PatrolJobObjectTypeForm> {

    /**
     * Filters come from the query DTO.
     */
    List<PatrolJobObjectTypeForm> getListByParam(@Param("query") JobObjectTypeFormQueryDTO queryDTO);

    /**
     * Returns the count as an Integer.
     */
    Integer getCount(@Param("dto") JobObjectTypeFormInfoDTO dto);

    /**
     * Returns nothing, so the caller cannot tell how many rows were removed.
     */
    void removeByParam(@Param("param") PatrolJobObjectTypeFormDelParamDTO dto);
}
