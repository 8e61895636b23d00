/*
 * Checks that the token lookup picks the Redis entry by account type. It seeds a different token
 * under each of the two cache keys, then expects type "0" to return the first key's token and "1"
 * the second's.
 */
package com.valdanix.yingde.basic.service;

import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.Ysy.AccessToken;
import com.valdanix.yingde.basic.api.dto.enums.MonitorEnum;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The Ysy tokens of the two accounts, as cached in Redis.
 */
class GzMonitorServiceTest extends BaseTest {

    @Resource
    private GzMonitorService service;

    @Resource
    private RedisTemplate redisTemplate;

    /**
     * The token's value is built from its own key's type, so the two cached tokens differ and a
     * mix-up between the accounts fails the equality check.
     */
    private AccessToken cache(MonitorEnum key) {
        AccessToken token = new AccessToken();
        token.setAccessToken(unique(key.getType()));
        redisTemplate.opsForValue().set(key.getType(), token);
        return token;
    }

    @Test
    void eachTypeUsesItsOwnAccount() {
        AccessToken ws = cache(MonitorEnum.WS_YSY_ACCESS_TOKEN);
        AccessToken wn = cache(MonitorEnum.WN_YSY_ACCESS_TOKEN);
        // The finally block deletes both keys even when an assertion fails, so the seeded tokens
        // do not outlive the test.
        try {
            assertThat(service.getYsyToken("0")).isEqualTo(ws);
            assertThat(service.getYsyToken("1")).isEqualTo(wn);
        } finally {
            redisTemplate.delete(MonitorEnum.WS_YSY_ACCESS_TOKEN.getType());
            redisTemplate.delete(MonitorEnum.WN_YSY_ACCESS_TOKEN.getType());
        }
    }
}
