package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemHeadquarters;

import java.util.List;

public interface ShowSystemHeadquartersService extends IService<ShowSystemHeadquarters> {

    /**
     * This is scoped by tenant id only and returns entities directly.
     */
    List<ShowSystemHeadquarters> getList(String tenantId);
}
