/*
 * Read-only two-level tree: a named group holding a list of ChildrenDTO entries, each pairing a
 * numeric cityId with a cityName, where the list itself may be null.
 */
package com.lanvetia.diyinhao.bean;

import java.util.List;

//省份及其下的城市
public class Select {

    private String name;
    private List<ChildrenDTO> children;

    public String getName() {
        return name;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    /**
     * One leaf of the tree; cityId is boxed and may be null.
     */
    public static class ChildrenDTO {

        private Integer cityId;
        private String cityName;

        public Integer getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
