/*
 * Provides data access for ShowSystemDamagedEquipment: inherited CRUD from BaseMapper and a
 * tenant-scoped list read.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDamagedEquipment;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 受损设备情况
 */
@Mapper
public interface ShowSystemDamagedEquipmentMapper extends BaseMapper<ShowSystemDamagedEquipment> {

    /**
     * Returns a List, so a tenant with no matching rows yields an empty list rather than null.
     */
    List<ShowSystemDamagedEquipment> getList(@Param("tenantId") String tenantId);
}
