package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.MessageRecord;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.MessageRecordMapper;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.MessageRecordService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * (MessageRecord)表服务实现类
 */
@Service
@Slf4j
public class MessageRecordServiceImpl extends ServiceImpl<MessageRecordMapper, MessageRecord> implements MessageRecordService {

}
