/*
 * Maps a tenant field record (JcssTenantFieldDto) to the SDK's ParameterDTO by copying fields. The
 * source value becomes paramKey and the source name becomes paramValue. The shared static function
 * is applied through AbstractSdkAdaptor.
 */
package com.valdanix.cloud.sdk.api.adaptor.jcss;

import com.valdanix.cloud.sdk.api.adaptor.AbstractSdkAdaptor;
import com.valdanix.cloud.sdk.api.dto.jcss.JcssTenantFieldDto;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;

import java.util.function.Function;

public class JcssRebornParameterAdaptor extends AbstractSdkAdaptor<JcssTenantFieldDto, ParameterDTO> {

    private static final Function<JcssTenantFieldDto, ParameterDTO> ADAPTOR = responseDto -> {

        // A null record maps to null, so a batch passed through adaptCollection can keep null
        // entries.
        if (null == responseDto) {
            return null;
        }
        ParameterDTO parameterDTO = new ParameterDTO();
        // 主键ID
        parameterDTO.setId(responseDto.getId());
        // 租户ID
        parameterDTO.setTenantId(responseDto.getTenantId());
        // 参数类别
        parameterDTO.setTypeId(responseDto.getJcssTenantTypeId());
        // 类别key
        parameterDTO.setCode(responseDto.getFieldTypeKey());
        // 字段key
        parameterDTO.setParamKey(responseDto.getValue());
        // 显示名称
        parameterDTO.setParamValue(responseDto.getName());
        // 排序
        parameterDTO.setOrderIndex(responseDto.getOrderIndex());

        return parameterDTO;
    };

    public JcssRebornParameterAdaptor() {
        super(ADAPTOR);
    }

}
