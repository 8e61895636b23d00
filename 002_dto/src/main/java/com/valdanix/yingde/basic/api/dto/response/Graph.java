/*
 * Finds every path between two vertices of a directed graph, returning each path as its vertex
 * names joined by "_". The bfs search walks the Adjacent edge list, and the dfs search walks the
 * name-to-children map. The public dfs sets the visited and dst fields before the private
 * recursion reads them, so the recursion must only start from there. parsePath prints results from
 * either search.
 */
package com.valdanix.yingde.basic.api.dto.response;

import cn.hutool.core.collection.CollUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import lombok.Data;

@Data
public class Graph {

    List<String> vertexes = new ArrayList<>();
    List<Adjacent> edge = new ArrayList<>();

    Map<String, List<String>> map;

    private Set<String> visited;
    private String dst;

    /**
     * The map stays null here, so dfs needs the three-argument constructor or a setter first.
     */
    public Graph(){};

    public Graph(String[] v, Adjacent[] adj, Map<String, List<String>> adjMap) {
        // Arrays.asList returns fixed-size lists backed by the arrays, so adding to or removing
        // from vertexes or edge afterwards throws UnsupportedOperationException.
        vertexes = Arrays.asList(v);
        this.edge = Arrays.asList(adj);
        this.map = adjMap;
    }

    /**
     * Returns the stored element equal to v, or null when there is none.
     */
    public String searchVertex(String v) {
        for (Iterator<String> iterator = vertexes.iterator(); iterator.hasNext(); ) {
            String vertex = iterator.next();
            if (vertex.equals(v)) {
                return vertex;
            }
        }
        return null;
    }

    boolean isInStringArray(String[] s, String v) {
        for (String s1 : s) {
            if (s1.equals(v)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Each queue entry is a whole path string, not a single vertex. Example: with A→[B,C], B→[C],
     * C→[D] and dst D, the search queues A_B and A_C, records A_C_D, then queues A_B_C, and
     * returns [A_C_D, A_B_C_D].
     */
    public ArrayList<String> bfs(String src, String dst) {
        Queue<String> frontier = new LinkedList<>();
        ArrayList<String> explored = new ArrayList<>();
        ArrayList<String> allPath = new ArrayList<String>();
        frontier.offer(src);
        while (CollUtil.isNotEmpty(frontier)) {
            String p = frontier.remove();
            if (p == null) continue;
            String[] pathSplit = p.split("_");
            // The last segment of the path is the vertex to expand next.
            String ver = pathSplit[pathSplit.length - 1];
            explored.add(ver);
            for (int i = 0; i < this.edge.size(); i++) {
                Adjacent adj = this.edge.get(i);
                if (null != adj && adj.getVertex().equals(ver)) {
                    for (String child : adj.getChildren()) {
                        String p1 = p + "_" + child;
                        // A child already on this path closes a cycle and is not queued again.
                        boolean isInCurrentPath = isInStringArray(pathSplit, child);
                        if (explored.indexOf(child) != -1 && isInCurrentPath) continue;
                        // A path that reaches dst is recorded but never extended.
                        if (child.equals(dst)) allPath.add(p1);
                        else {
                            if (!isInCurrentPath) frontier.offer(p1);
                        }
                    }
                }
            }
        }
        return allPath;
    }


    /**
     * Builds each path backwards, adding each vertex after its recursive call returns, and returns
     * null when dst cannot be reached. Because visited is never cleared, each vertex is entered at
     * most once per search.
     */
    private List<List<String>> dfs(String src) {
        List<List<String>> paths = null;
        if (src.equals(this.dst)) {
            List<String> path = new ArrayList<>();
            path.add(this.dst);
            // The inner ArrayList stays mutable, so callers up the recursion can still append to
            // it.
            paths = Collections.singletonList(path);
        } else {
            List<String> children = this.map.get(src);
            if (CollUtil.isNotEmpty(children)) {
                for (String child : children) {
                    if (!this.visited.contains(child)) {
                        this.visited.add(child);
                        List<List<String>> subPaths = dfs(child);
                        if (CollUtil.isNotEmpty(subPaths)) {
                            if (paths == null) {
                                paths = new ArrayList<>();
                            }
                            for (List<String> path : subPaths) {
                                path.add(child);
                                paths.add(path);
                            }
                        }
                    }
                }
            }
        }
        return paths;
    }

    /**
     * Example: with A→[B] and B→[D], the recursion yields [D,D,B]. Reversing gives [B,D,D],
     * dropping the last element removes the duplicate dst to give [B,D], and prepending src gives
     * "A_B_D".
     */
    public List<String> dfs(String src, String dst) {
        this.visited = new HashSet<>();
        this.dst = dst;
        List<List<String>> paths = dfs(src);
        List<String> result = new ArrayList<>();
        if (CollUtil.isNotEmpty(paths)) {
            for (List<String> path : paths) {
                Collections.reverse(path);
                path.remove(path.size()-1);
                path.add(0,src);
                result.add(String.join("_", path));
            }
        }
        return result;
    }

    /**
     * Prints each vertex of each path on its own line, prefixing every vertex after the first with
     * a comma, then prints a blank line after each path.
     */
    public void parsePath(ArrayList<String> path) {
        for (int i = 0; i < path.size(); ++i) {
            String[] realPath = path.get(i).split("_");
            for (int j = 0; j < realPath.length; ++j) {
                if (j == 0) {
                    System.out.println(realPath[j]);
                } else {
                    System.out.println("," + realPath[j]);
                }
            }
            System.out.println();
        }
    }


}
