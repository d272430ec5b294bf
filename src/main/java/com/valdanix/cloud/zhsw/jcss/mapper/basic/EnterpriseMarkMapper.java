/*
 * Mapper for the business-registration data behind enterprise marks. Its one added method pages
 * through mark DTOs using a query DTO.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseMark;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseMarkQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseMarkDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 工商数据表 Mapper 接口
 * </p>
 *
 *
 */
@Mapper
public interface EnterpriseMarkMapper extends BaseMapper<EnterpriseMark> {

    /**
     * The page argument is typed for WorkshopDTO, but only its paging values matter. Each returned
     * row is mapped to EnterpriseMarkDTO.
     */
    IPage<EnterpriseMarkDTO> pageList(@Param(value = "page") Page<WorkshopDTO> page,
                                      @Param(value = "query") EnterpriseMarkQueryDTO queryDTO);
}
