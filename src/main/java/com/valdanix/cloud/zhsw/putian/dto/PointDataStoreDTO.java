package com.valdanix.cloud.zhsw.putian.dto;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 点 数据集成 dto
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class PointDataStoreDTO<T> extends DataStoreDTO<T> {

    /**
     * 属性集合
     */
    private List<NameValueDTO> nameValueDTOList;
}
