package com.valdanix.yingde.basic.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Runs the scheduled jobs; the tests set yingde.scheduling=false and call the jobs themselves.
 */
@Configuration
@EnableScheduling
@ConditionalOnProperty(name = "yingde.scheduling", havingValue = "true", matchIfMissing = true)
public class SchedulingConfig {
}
