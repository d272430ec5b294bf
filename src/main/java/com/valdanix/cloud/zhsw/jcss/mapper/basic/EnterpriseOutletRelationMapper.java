/*
 * Mapper for relations between enterprises and outlets. It lists relation DTOs that match a query
 * DTO.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseOutletRelation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletRelationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface EnterpriseOutletRelationMapper extends BaseMapper<EnterpriseOutletRelation> {

    /**
     * No Page is passed, so every matching relation is returned in one list.
     */
    List<EnterpriseOutletRelationDTO> list(@Param(value = "query") EnterpriseOutletRelationQueryDTO queryDTO);
}
