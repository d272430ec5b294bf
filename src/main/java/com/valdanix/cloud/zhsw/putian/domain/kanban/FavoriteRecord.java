/*
 * Maps a favorite record linking a pump room id to the user who saved it. Both columns are
 * declared not null, so a schema built from these definitions rejects rows missing either id.
 */
package com.valdanix.cloud.zhsw.putian.domain.kanban;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Table;

/**
 * 收藏记录
 */
@Entity(name = FavoriteRecord.TABLE_NAME)
@Table(appliesTo = FavoriteRecord.TABLE_NAME, comment = "收藏记录")
@TableName(FavoriteRecord.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class FavoriteRecord extends AbstractBaseDeleteModel {

    /**
     * The JPA and MyBatis-Plus mappings both take their table name from this constant.
     */
    public static final String TABLE_NAME = "sample_favorite_record";

    /**
     * 泵房id
     */
    @Column(columnDefinition = "varchar(32) not null comment '泵房Id'")
    private String pumpId;

    /**
     * 收藏人userId
     */
    @Column(columnDefinition = "varchar(32) not null comment '收藏人userId'")
    private String userId;
}
