package com.valdanix.cloud.ccx.business.dao.mapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DbTableMapper {

    /**
     * 判断表是否存在
     *
     * @param tableName
     * @return
     */
    int existTable(@Param("tableName") String tableName) throws Exception;

    /**
     * 创建表
     *
     * @param curTableName
     * @param tableTemplateName
     */
    void createTable(@Param("curTableName") String curTableName, @Param("tableTemplateName") String tableTemplateName);

    /**
     * KingBase建表
     * @param curTableName
     * @param tableTemplateName
     */
    void createTableKingBase(@Param("curTableName") String curTableName, @Param("tableTemplateName") String tableTemplateName);

    /**
     * Takes the same parameter names, in the same order, as createTable and createTableKingBase.
     */
    void createTableDm(@Param("curTableName") String curTableName, @Param("tableTemplateName") String tableTemplateName);

    /**
     * 添加分区
     *
     * @param tableName
     * @param subTableField
     * @param month
     * @param num
     */
    void updatePartitionByMonthDay(@Param("tableName") String tableName, @Param("subTableField") String subTableField, @Param("month") String month, @Param("num") int num);
}
