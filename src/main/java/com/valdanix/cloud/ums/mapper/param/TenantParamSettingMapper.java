/*
 * MyBatis-Plus mapper for TenantParamSetting that adds one custom list query to the inherited
 * BaseMapper CRUD.
 */
package com.valdanix.cloud.ums.mapper.param;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.param.TenantParamSetting;
import com.valdanix.cloud.ums.dto.basic.param.TenantParamSettingBO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TenantParamSettingMapper extends BaseMapper<TenantParamSetting> {

    /**
     * Returns TenantParamSettingBO objects rather than entities. Because typeCodes is a Set, a
     * repeated code reaches the SQL only once.
     */
    List<TenantParamSettingBO> listByTenantIdAndTypeCodes(@Param(value = "tenantId") String tenantId, @Param(value = "typeCodes") Set<String> typeCodes);
}
