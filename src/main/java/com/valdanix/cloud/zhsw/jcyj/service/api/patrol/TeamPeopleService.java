package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.TeamPeople;

/**
 * <p>
 * 值班人员信息 服务类
 * </p>
 *
 */
public interface TeamPeopleService extends IService<TeamPeople> {

}
