package com.valdanix.yingde.basic;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.core.task.SyncTaskExecutor;
import org.springframework.core.task.TaskExecutor;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;


/**
 * The whole program against the MariaDB and Redis of .ci/services; jobs are run by the tests,
 * and @Async methods run in the caller's thread.
 */
@SpringBootTest(properties = "yingde.scheduling=false")
@AutoConfigureMockMvc
@Import(BaseTest.SyncAsync.class)
public abstract class BaseTest {

    @Autowired
    protected MockMvc mvc;

    @TestConfiguration
    static class SyncAsync {
        @Bean
        TaskExecutor taskExecutor() {
            return new SyncTaskExecutor();
        }
    }

    protected ResultActions postJson(String url, String json) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    protected ResultActions get(String url) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get(url));
    }

    /** A code unique to this run, so tests never meet rows of earlier runs. */
    protected static String unique(String prefix) {
        return prefix + System.nanoTime();
    }
}
