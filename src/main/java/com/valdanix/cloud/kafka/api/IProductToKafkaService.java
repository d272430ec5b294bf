package com.valdanix.cloud.kafka.api;

import com.valdanix.cloud.kafka.api.dto.CommonBaseDTO;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.kafka.api.enums.PushDataTypeEnum;

/**
 *
 * @description:产品推送服务kafka接口
 */
public interface IProductToKafkaService {

    /**
     * 产品信息发送至kafka
     * @param pushDataTypeEnum 动作类型
     * @param commonBaseDTO 发送的目标信息
     * @throws Exception
     */
    public void sendProductInfoToKafka(PushDataTypeEnum pushDataTypeEnum, CommonBaseDTO commonBaseDTO) throws Exception;

    /**
     * 产品信息数据变更发送至kafka
     * @param dataChangeNotifyDTO 产品信息数据变更
     * @throws Exception
     */
    public void sendDataChangeToKafka(DataChangeNotifyDTO dataChangeNotifyDTO) throws Exception;
}
