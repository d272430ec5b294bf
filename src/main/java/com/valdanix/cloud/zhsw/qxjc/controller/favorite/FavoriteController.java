/*
 * Keeps each user's favourite facilities as a Redis set and exposes add, remove, count and list
 * operations over plain GET requests. The key is the fixed prefix followed by the userId header,
 * so all four endpoints act on one set per user. A set holds a facility ID at most once, which the
 * add and remove responses rely on.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.favorite;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Set;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/favorite")
@CrossOrigin
@Tag(name = "收藏功能")
public class FavoriteController {

    /**
     * Prefix of every favourites key; for userId u42 the set lives at
     * zhsw-qxjc:facilityFavorite:u42, and changing the prefix leaves existing sets unreachable.
     */
    private final String key = "zhsw-qxjc:facilityFavorite:";

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    /**
     * 添加一个收藏
     */
    @GetMapping("/add")
    public RestResultDTO<String> addFavorite(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                             @RequestParam("facilityId") String facilityId) {
        // SADD returns how many members were newly added: 1 when the facility was new, 0 when it
        // was already present, which picks the duplicate message below.
        long result = redisTemplate.opsForSet().add(key + userId, facilityId);
        return RestResultDTO.newSuccess(result > 0 ? "收藏成功" : "不能重复收藏");
    }
    /**
     * 取消收藏
     */
    @GetMapping("/delete")
    public RestResultDTO<String> deleteFavorite(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                @RequestParam("facilityId") String facilityId) {
        // SREM returns how many members were removed: 1 if the facility was in the set, 0 if not,
        // including when the user has no set at all.
        long result = redisTemplate.opsForSet().remove(key + userId, facilityId);
        return RestResultDTO.newSuccess(result > 0 ? "取消收藏" : "未进行收藏");
    }
    /**
     * 收藏数量
     */
    @GetMapping("/count")
    public RestResultDTO<Long> countFavorite(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // SCARD on the user's set; a user with no favourites gets 0 because Redis treats a missing
        // key as an empty set.
        return RestResultDTO.newSuccess(redisTemplate.opsForSet().size(key + userId));
    }

    /**
     * 收藏列表
     */
    @GetMapping("/list")
    public RestResultDTO<Set<String>> listFavorite(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Members come back in no fixed order, and a missing key yields an empty set.
        Set<String> results = redisTemplate.opsForSet().members(key + userId);
        return RestResultDTO.newSuccess(results);
    }
}
