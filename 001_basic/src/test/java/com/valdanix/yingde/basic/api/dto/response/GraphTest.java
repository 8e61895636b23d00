package com.valdanix.yingde.basic.api.dto.response;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

/**
 * The breadth-first path search of Graph; no endpoint reaches it, so it is called directly.
 */
class GraphTest {

    private static Adjacent adjacent(String vertex, String... children) {
        Adjacent adjacent = new Adjacent();
        adjacent.setVertex(vertex);
        adjacent.setChildren(children);
        return adjacent;
    }

    /** a -> b -> d, with a cycle b -> c -> b beside the route: the search ends with the one path. */
    @Test
    void bfsEndsOnCycle() {
        Graph graph = new Graph(new String[]{"a", "b", "c", "d"},
                new Adjacent[]{adjacent("a", "b"), adjacent("b", "c", "d"), adjacent("c", "b")}, new HashMap<>());
        List<String> paths = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> graph.bfs("a", "d"));
        assertThat(paths).containsExactly("a_b_d");
    }
}
