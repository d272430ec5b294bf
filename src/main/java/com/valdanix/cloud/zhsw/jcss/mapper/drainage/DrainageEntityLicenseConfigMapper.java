/*
 * Mapper for DrainageEntityLicenseConfig rows, offering inherited CRUD plus one list query scoped
 * by tenant id.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 排水证件到期提醒配置Mapper
 *
 */
@Mapper
public interface DrainageEntityLicenseConfigMapper extends BaseMapper<DrainageEntityLicenseConfig> {


    /**
     * MyBatis returns an empty List rather than null when no rows match tenantId.
     */
    List<DrainageEntityLicenseConfig> getList(@Param("tenantId") String tenantId);
}
