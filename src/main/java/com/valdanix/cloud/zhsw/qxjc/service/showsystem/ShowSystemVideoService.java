package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemVideo;

import java.util.List;

public interface ShowSystemVideoService extends IService<ShowSystemVideo> {
    /**
     * This is filtered by tenant id and returns stored entities.
     */
    List<ShowSystemVideo> getList(String tenantId);
}
