/*
 * Provides the generic MyBatis-Plus CRUD operations for real-time rain data records, with no logic
 * of its own.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainRealData;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainRealDataMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainRealDataService;

import org.springframework.stereotype.Service;

@Service
public class RainRealDataServiceImpl extends ServiceImpl<RainRealDataMapper, RainRealData> implements RainRealDataService {
}
