package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainFloodModel;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.ShowSystemRainFloodModelDTO;

import java.util.List;

public interface ShowSystemRainFloodModelService extends IService<ShowSystemRainFloodModel> {

    /**
     * This is filtered by tenant id and an Integer type, and it returns DTOs rather than
     * entities.
     */
    List<ShowSystemRainFloodModelDTO> getList(String tenantId, Integer type );
}
