package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRescueAndReconstruction;

import java.util.List;

public interface ShowSystemRescueAndReconstructionService extends IService<ShowSystemRescueAndReconstruction> {

    /**
     * This is scoped by tenant id only, with stored entities returned directly.
     */
    List<ShowSystemRescueAndReconstruction> getList(String tenantId);
}
