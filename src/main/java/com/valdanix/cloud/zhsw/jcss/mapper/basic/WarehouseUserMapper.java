/*
 * Maps warehouse-user links and lists warehouse ids for a staff member.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WarehouseUser;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WarehouseUserMapper extends BaseMapper<WarehouseUser> {

    /**
     * Returns a list of ids as String for the given tenant and staff id, each bound by name.
     */
    List<String> getWarehouseByStaffId(@Param("tenantId") String tenantId, @Param("staffId") String staffId);
}
