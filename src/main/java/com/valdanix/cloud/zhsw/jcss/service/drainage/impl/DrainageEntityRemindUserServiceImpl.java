package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemindUser;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityRemindUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityRemindUserService;

import org.springframework.stereotype.Service;

/**
 * 排水户提醒-选人
 *
 */
@Service
public class DrainageEntityRemindUserServiceImpl extends ServiceImpl<DrainageEntityRemindUserMapper, DrainageEntityRemindUser> implements DrainageEntityRemindUserService {


}
