/*
 * MyBatis type handler that keeps a list of ExtendFieldDTO as JSON text in a VARCHAR column;
 * writing is inherited from FastjsonTypeHandler and only reading is overridden.
 */
package com.valdanix.cloud.zhsw.jcss.domain.handler;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.handlers.FastjsonTypeHandler;
import com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO;

import java.util.List;

import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedJdbcTypes;
import org.apache.ibatis.type.MappedTypes;

/**
 * json类型处理器
 */
@MappedTypes({ExtendFieldDTO.class})
@MappedJdbcTypes({JdbcType.VARCHAR})
public class ExtendFieldTypeHandler extends FastjsonTypeHandler {


    // Kept so parse can pass the element class to fastjson.
    private final Class<ExtendFieldDTO> type;

    public ExtendFieldTypeHandler(Class<ExtendFieldDTO> type) {
        super(type);
        this.type = type;
    }


    // Parses a JSON array into a list rather than a single object; "[{...},{...}]" yields two
    // DTOs.
    @Override
    protected List<ExtendFieldDTO> parse(String json) {
        return JSON.parseArray(json, type);
    }

}
