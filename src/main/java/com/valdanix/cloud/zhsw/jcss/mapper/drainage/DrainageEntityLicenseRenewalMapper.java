/*
 * Mapper for DrainageEntityLicenseRenewal rows, combining inherited CRUD with a paged view query
 * and a count used to detect a matching code.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseRenewal;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 经营主体证件信息记录Mapper
 *
 */
@Mapper
public interface DrainageEntityLicenseRenewalMapper extends BaseMapper<DrainageEntityLicenseRenewal> {

    /**
     * Follows the same pattern as the alarm mapper: page gives current page and size, req gives
     * the filters, and the result holds DrainageEntityInfoDTO rows.
     */
    IPage<DrainageEntityInfoDTO> getPage(@Param("page") IPage<DrainageEntityInfoDTO> page, @Param("req") DrainageEntityPageQueryDTO req);

    /**
     * Declared as Integer rather than int, so a null result reaches the caller instead of raising
     * a MyBatis binding error; each argument binds by the name shown.
     */
    Integer getSameCount(@Param("tenantId") String tenantId, @Param("code") String code, @Param("drainageEntityId") String drainageEntityId);

}
