/*
 * Maps a VARCHAR column holding a JSON array to a list of ExtendFieldDTO objects through Fastjson,
 * overriding only the parsing step of FastjsonTypeHandler and leaving writing to that parent
 * class.
 */
package com.valdanix.cloud.warehouse.domain.handler;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.handlers.FastjsonTypeHandler;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO;

import java.util.List;

import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedJdbcTypes;
import org.apache.ibatis.type.MappedTypes;

/**
 * @Description 扩展字段类型转换器
 */
@MappedTypes(ExtendFieldDTO.class)
@MappedJdbcTypes(JdbcType.VARCHAR)
public class ExtendFieldTypeHandler extends FastjsonTypeHandler {

    /**
     * The element class is kept here so that parse can pass it to JSON.parseArray.
     */
    private final Class<ExtendFieldDTO> type;

    public ExtendFieldTypeHandler(Class<ExtendFieldDTO> type) {
        super(type);
        this.type = type;
    }

    @Override
    protected List<ExtendFieldDTO> parse(String json) {
        // Parses the column text as a JSON array rather than as a single object, so each array
        // element becomes one ExtendFieldDTO in the returned list.
        return JSON.parseArray(json, type);
    }

}
