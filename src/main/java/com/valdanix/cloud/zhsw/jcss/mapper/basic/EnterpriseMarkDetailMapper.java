/*
 * Mapper for the detail records of enterprise marks. It returns their DTOs for one query DTO.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseMarkDetail;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseMarkDetailQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseMarkDetailDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 企业标记-管控企业列表-标记详情 Mapper 接口
 */
@Mapper
public interface EnterpriseMarkDetailMapper extends BaseMapper<EnterpriseMarkDetail> {

    /**
     * Takes no Page argument, so despite the name the result is a plain list. Any paging has to
     * come from the query DTO or the caller.
     */
    List<EnterpriseMarkDetailDTO> pageList(@Param("query") EnterpriseMarkDetailQueryDTO query);

}
