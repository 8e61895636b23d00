/*
 * Carries two lists of integer IDs, one for points and one for lines.
 */
package com.valdanix.yingde.basic.api.dto.request;

import java.util.List;

import lombok.Data;

@Data
public class ConcatRequestDTO {

    private List<Integer> pointSmIds;

    private List<Integer> lineSmIds;

}
