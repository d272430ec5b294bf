package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemCommandTeam;

import java.util.List;

public interface ShowSystemCommandTeamService extends IService<ShowSystemCommandTeam> {

    /**
     * Results are scoped by tenant id alone and come back as entities.
     */
    List<ShowSystemCommandTeam> getList(String tenantId);
}
