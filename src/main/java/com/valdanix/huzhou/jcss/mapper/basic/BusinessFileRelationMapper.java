/*
 * Lists the BusinessFileRelation rows that match a BusinessFileRelationQueryDTO, and counts
 * matches for the same kind of filter.
 */
package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.huzhou.jcss.dto.query.basic.BusinessFileRelationQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BusinessFileRelationMapper extends BaseMapper<BusinessFileRelation> {

    /**
     * The SQL reaches the DTO's fields through the prefix query.
     */
    List<BusinessFileRelation> getList(@Param("query") BusinessFileRelationQueryDTO queryDTO);

    Integer countFile(@Param("query") BusinessFileRelationQueryDTO queryDTO);
}
