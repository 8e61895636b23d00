package com.valdanix.yingde.basic.api.dto.Ysy;

import java.io.Serializable;

import lombok.Data;

/**
 * 萤石云访问令牌; cached in Redis, hence Serializable.
 */
@Data
public class AccessToken implements Serializable {
    public String accessToken;
}
