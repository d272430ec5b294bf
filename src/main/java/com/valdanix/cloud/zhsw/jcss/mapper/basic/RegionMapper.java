/*
 * Maps regions through BaseMapper CRUD plus one grouped count query keyed by a query DTO.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Region;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RegionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DivisionCountDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RegionMapper extends BaseMapper<Region> {
     List<DivisionCountDTO> countByDivision(RegionQueryDTO dto);
}
