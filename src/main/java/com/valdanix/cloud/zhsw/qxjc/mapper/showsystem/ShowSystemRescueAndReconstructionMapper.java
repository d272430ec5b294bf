/*
 * Maps ShowSystemRescueAndReconstruction with inherited CRUD and a list read by tenant.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRescueAndReconstruction;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemRescueAndReconstructionMapper extends BaseMapper<ShowSystemRescueAndReconstruction> {
    /**
     * tenantId is the name the statement uses for this argument.
     */
    List<ShowSystemRescueAndReconstruction> getList(@Param("tenantId") String tenantId);

}
