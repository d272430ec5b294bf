/*
 * Mapper for enterprise codes. Beyond the BaseMapper methods it offers one paged list, which
 * returns DTOs filtered by a query DTO.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseCodeManagement;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 * 
 */
@Mapper
public interface EnterpriseCodeManagementMapper extends BaseMapper<EnterpriseCodeManagement> {

    IPage<EnterpriseCodeManagementDTO> pageList(@Param(value = "page") Page<WorkshopDTO> page,
                                                @Param(value = "query") EnterpriseCodeManagementQueryDTO queryDTO);
}
