/*
 * Mapper for enterprise outlets. It pages outlet DTOs by a query DTO and sets the bound-device
 * flag of an outlet by facility id.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseOutlet;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface EnterpriseOutletMapper extends BaseMapper<EnterpriseOutlet> {

    /**
     * MyBatis-Plus fills the given page with the rows of the requested page and returns that same
     * object.
     */
    IPage<EnterpriseOutletDTO> pageList(@Param(value = "page") Page<EnterpriseOutletDTO> page,
                                        @Param("query") EnterpriseOutletQueryDTO queryDTO);

    /**
     * Shares its signature with the updateHasBindDevice methods on the district and gate station
     * mappers. The int is the affected row count.
     */
    int updateHasBindDevice(@Param("facilityId") String facilityId, @Param("hasDevice") Boolean hasDevice);
}
