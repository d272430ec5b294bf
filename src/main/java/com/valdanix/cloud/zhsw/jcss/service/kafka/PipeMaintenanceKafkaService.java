package com.valdanix.cloud.zhsw.jcss.service.kafka;

import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;

/**
 * 管养kafka推送 服务接口
 */
public interface PipeMaintenanceKafkaService {
    /**
     * 推送数据变更
     *
     * @param msgDTO kafka消息
     * @throws Exception
     */
    void sendGenMsg(DataChangeNotifyDTO msgDTO) throws Exception;

}
