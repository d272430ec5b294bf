package com.valdanix.cloud.kafka.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 推送至kafka的产品信息: dataType is the PushDataTypeEnum key, data the record itself.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KafkaPushDTO<T extends CommonBaseDTO> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dataType;

    private T data;
}
