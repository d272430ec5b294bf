package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.SchedulePeople;

import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 值班人员信息 服务类
 * </p>
 */
@Validated
public interface SchedulePeopleService extends IService<SchedulePeople> {

}
