/*
 * One adjacency-list entry: a vertex name and the names of its children.
 */
package com.valdanix.yingde.basic.api.dto.response;

import lombok.Data;

/**
 * 图的邻接项：顶点及其子顶点
 */
@Data
public class Adjacent {

    private String vertex;

    private String[] children;
}
