package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDispatchEvent;
import com.valdanix.cloud.zhsw.qxjc.dto.response.showsystem.ShowSystemDispatchEventDTO;

import java.util.List;

public interface ShowSystemDispatchEventService extends IService<ShowSystemDispatchEvent> {

    /**
     * Unlike most tenant-scoped lists here, this one returns DTOs instead of the stored entity.
     */
    List<ShowSystemDispatchEventDTO> getList(String tenantId);
}
